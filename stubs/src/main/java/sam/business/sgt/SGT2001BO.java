// Plain stand-in for the core library's SGT2001BO: the ECD (digital accounting bookkeeping) file: the journal book of the period with the chart of accounts (and its referential accounts unless the screen says not to), the monthly balances and the entries (through EscrituracaoContabil; not the official layout).
package sam.business.sgt;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class SGT2001BO extends ProcessoMultitec {

	public void exportarECD(String pasta, String arquivo, String razaoSocial, Date ini, Date fim, Integer livro, String situacaoEspecial, String layout, boolean blocoJ,
			Integer situacaoInicio, Integer finalidade, String hashSubstituida, String nireSubstituida, boolean grandePorte, boolean naoGerarI051, Set<String> contasJ200)
			throws Exception {
		final Date ate = EscrituracaoContabil.fimDoMes(fim);
		File arq = EscrituracaoContabil.arquivo(pasta, arquivo, ini, ate);
		EscrituracaoContabil.grava(arq, "LECD", ini, ate, e -> {
			e.linha("I030", "TERMO DE ABERTURA", livro, "DIARIO GERAL", razaoSocial);
			e.planoDeContas(!naoGerarI051);
			e.saldosMensais(ini, ate);
			e.lancamentos(ini, ate);
			if (blocoJ && contasJ200 != null) for (String c : new java.util.TreeSet<>(contasJ200)) e.linha("J200", c);
			e.linha("J900", "TERMO DE ENCERRAMENTO", livro, "DIARIO GERAL", razaoSocial);
		}, layout, situacaoEspecial, situacaoInicio, finalidade, hashSubstituida, nireSubstituida, grandePorte ? "S" : "N");
	}
}
