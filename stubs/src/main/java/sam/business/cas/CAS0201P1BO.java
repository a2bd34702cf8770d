// Stand-in for the core library's CAS0201P1BO: copies a user's settings to other users.
package sam.business.cas;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa301;
import sam.vo.cas.Aa31;
import sam.vo.cas.Aa32;
import sam.vo.cas.Aa33;
import sam.vo.cas.Aa34;
import sam.vo.cas.Aa36;
import sam.vo.cas.Aa39;

public class CAS0201P1BO extends ProcessoMultitec {

	/**
	 * For each destination user, the chosen settings are deleted and copied from the origin user:
	 * parameters (Aa301), record owners (Aa31 tables, Aa32 owners), tasks/menu (Aa33), accessible
	 * companies (Aa34), screen field settings (Aa36, with their components) and panels (Aa39).
	 */
	public void copiaConfiguracoes(Long origemId, List<Aa30> destinos, boolean parametros, boolean donos, boolean tarefas,
			boolean empresasAcessiveis, boolean campos, boolean painel) throws Exception {
		if (origemId == null) throw new ValidacaoException("Necessário informar o usuário origem.");
		if (destinos == null || destinos.isEmpty()) throw new ValidacaoException("Necessário escolher ao menos um usuário destino.");
		CopiaRegistros c = new CopiaRegistros(this);
		for (Aa30 destino : destinos) {
			if (destino == null || origemId.equals(destino.getAa30id())) continue;
			setMensagem("Copiando configurações para o usuário " + destino.getAa30user());
			if (parametros) c.substitui(Aa301.class, coluna(Aa301.class), origemId, destino);
			if (donos) {
				c.substitui(Aa31.class, coluna(Aa31.class), origemId, destino);
				c.substitui(Aa32.class, "aa32user", origemId, destino);
			}
			if (tarefas) c.substitui(Aa33.class, coluna(Aa33.class), origemId, destino);
			if (empresasAcessiveis) c.substitui(Aa34.class, coluna(Aa34.class), origemId, destino);
			if (campos) c.substitui(Aa36.class, coluna(Aa36.class), origemId, destino);
			if (painel) c.substitui(Aa39.class, coluna(Aa39.class), origemId, destino);
		}
	}

	private static String coluna(Class<?> classe) {
		return ConsultaSQL.obrigatoria(ConsultaSQL.coluna(classe, Aa30.class), classe, "usuário (Aa30)");
	}
}
