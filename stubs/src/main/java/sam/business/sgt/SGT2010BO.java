// Plain stand-in for the core library's SGT2010BO: the ECF (fiscal accounting bookkeeping) file: the chart of accounts, the monthly balances, the cash book (block Q) and the screen's parameters (through EscrituracaoContabil; not the official layout).
package sam.business.sgt;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class SGT2010BO extends ProcessoMultitec {

	public void gerarECF(String local, String arquivo, Date ini, Date fim, boolean retificadora, String recibo, Integer qualifRepresentante, Integer qualifContador,
			boolean blocoJ, boolean blocoL, boolean blocoM, boolean blocoQ, Map<String, String> parametros) throws Exception {
		final Date ate = EscrituracaoContabil.fimDoMes(fim);
		if (retificadora && (recibo == null || recibo.trim().isEmpty())) throw new ValidacaoException("Informe o número do recibo da escrituração retificada.");
		File arq = EscrituracaoContabil.arquivo(local, arquivo, ini, ate);
		EscrituracaoContabil.grava(arq, "LECF", ini, ate, e -> {
			if (parametros != null) for (String k : new java.util.TreeSet<>(parametros.keySet())) e.linha("0010", k, parametros.get(k));
			e.linha("0930", qualifRepresentante, qualifContador);
			if (blocoJ) e.planoDeContas(false);
			if (blocoL || blocoM) e.saldosMensais(ini, ate);
			if (blocoQ) e.livroCaixa(ini, ate);
		}, retificadora ? "S" : "N", recibo);
	}
}
