/*
 * Lists five states in declaration order: Preparado, Ejecutandose, Pausado, FinJuego, FinNivel.
 */
package com.quadatec.juego.wars;

enum GameState {
		Preparado, Ejecutandose, Pausado, FinJuego, FinNivel
}
