// Plain stand-in for the core library's CAS2001P6BO (eSocial exclusion events of the initial tables): builds the events through ESocialEventos.
package sam.business.cas;

import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab82;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab87;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab98;

public class CAS2001P6BO extends ProcessoMultitec {

	/**
	 * Generates exclusion events (tipo 2) of the ticked tables for the records in each range, valid from the
	 * initial to the final date: S-1000/S-1005 the employer (active company), S-1010 Ab93, S-1020 Ab20,
	 * S-1030 Ab98, S-1050 Ab87, S-1060 Ab82, S-2200 Ab83. Fails when no event is ticked or nothing is found.
	 */
	public void gerarEventosDeExclusaoDoESocial(boolean s1000, boolean s1005, boolean s1010, ParametrosWhere whereAb93, boolean s1020, ParametrosWhere whereAb20,
			boolean s1030, ParametrosWhere whereAb98, boolean s1050, ParametrosWhere whereAb87, boolean s1060, ParametrosWhere whereAb82,
			boolean s2200, ParametrosWhere whereAb83, Date dataInicial, Date dataFinal, int tpAmb) {
		if (!s1000 && !s1005 && !s1010 && !s1020 && !s1030 && !s1050 && !s1060 && !s2200) throw new ValidacaoException("Necessário selecionar um evento para exclusão.");
		if (dataInicial == null) throw new ValidacaoException("Necessário informar o início da validade.");
		if (dataFinal != null && dataFinal.before(dataInicial)) throw new ValidacaoException("O fim da validade é anterior ao início.");
		if (tpAmb < 1) throw new ValidacaoException("Necessário informar o tipo de ambiente.");
		ESocialEventos eventos = new ESocialEventos();
		String ini = new java.text.SimpleDateFormat("yyyy-MM").format(dataInicial);
		String fim = dataFinal == null ? null : new java.text.SimpleDateFormat("yyyy-MM").format(dataFinal);
		int gerados = 0;
		Aa65 empresa = VariaveisDoSistemaVO.getInstance().getEmpresaAtiva();
		if ((s1000 || s1005) && empresa == null) throw new ValidacaoException("Nenhuma empresa ativa.");
		if (s1000) gerados += gera(eventos, "S-1000", Aa65.class, null, "aa65id = :emp", tpAmb, ini, fim, "emp", empresa.getAa65id());
		if (s1005) gerados += gera(eventos, "S-1005", Aa65.class, null, "aa65id = :emp", tpAmb, ini, fim, "emp", empresa.getAa65id());
		if (s1010) gerados += gera(eventos, "S-1010", Ab93.class, whereAb93, null, tpAmb, ini, fim);
		if (s1020) gerados += gera(eventos, "S-1020", Ab20.class, whereAb20, null, tpAmb, ini, fim);
		if (s1030) gerados += gera(eventos, "S-1030", Ab98.class, whereAb98, null, tpAmb, ini, fim);
		if (s1050) gerados += gera(eventos, "S-1050", Ab87.class, whereAb87, null, tpAmb, ini, fim);
		if (s1060) gerados += gera(eventos, "S-1060", Ab82.class, whereAb82, null, tpAmb, ini, fim);
		if (s2200) gerados += gera(eventos, "S-2200", Ab83.class, whereAb83, null, tpAmb, ini, fim);
		if (gerados == 0) throw new ValidacaoException("Nenhum registro encontrado para gerar os eventos de exclusão.");
	}

	private static int gera(ESocialEventos eventos, String layout, Class<? extends EntidadeMultitec> classe, ParametrosWhere where, String adicional, int tpAmb,
			String ini, String fim, Object... nomeValor) {
		return eventos.gerarPorRegistro(layout, ESocialEventos.EXCLUSAO, tpAmb, classe, eventos.registros(classe, where, adicional, nomeValor), "iniValid", ini, "fimValid", fim).size();
	}
}
