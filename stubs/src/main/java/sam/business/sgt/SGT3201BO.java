// Plain stand-in for the core library's SGT3201BO: the MANAD accounting file (for the social security audit): the chart of accounts, the monthly balances and the entries of the period (through EscrituracaoContabil; not the official layout).
package sam.business.sgt;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class SGT3201BO extends ProcessoMultitec {

	public void exportarMANAD(String pasta, String arquivo, Date ini, Date fim, Integer centralizacao, String versao, Integer finalidade, Date iniContador, Date fimContador,
			String cargo, Date iniTecnico, Date fimTecnico) throws Exception {
		final Date ate = EscrituracaoContabil.fimDoMes(fim);
		File arq = EscrituracaoContabil.arquivo(pasta, arquivo, ini, ate);
		EscrituracaoContabil.grava(arq, "MANAD", ini, ate, e -> {
			e.linha("0050", cargo, iniContador, fimContador, iniTecnico, fimTecnico);
			e.planoDeContas(false);
			e.saldosMensais(ini, ate);
			e.lancamentos(ini, ate);
		}, versao, finalidade, centralizacao);
	}
}
