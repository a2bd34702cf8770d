// Plain stand-in for the core library's SGT3501BO: the IN 86 files (tax authority's request of electronic records): its accounting parts, one file each in the folder (LANCCONT.TXT entries, SALDOS.TXT monthly balances, PLANO.TXT chart of accounts); the other parts chosen are not written (through EscrituracaoContabil; not the official layout).
package sam.business.sgt;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class SGT3501BO extends ProcessoMultitec {

	public void gerarIn86(String pasta, Date ini, Date fim, boolean lctosContabeis, boolean saldosMensais, boolean contasPagar, boolean contasReceber, boolean mestreEmisPropria,
			boolean mestreEmisTerc, boolean mestreServico, boolean exportacao, boolean importacao, boolean estoque, boolean pessoas, boolean planoContas, boolean natureza,
			boolean itens) throws Exception {
		final Date ate = EscrituracaoContabil.fimDoMes(fim);
		if (!lctosContabeis && !saldosMensais && !planoContas) throw new ValidacaoException("Selecione ao menos um dos arquivos contábeis (lançamentos, saldos mensais ou plano de contas).");
		if (lctosContabeis) EscrituracaoContabil.grava(EscrituracaoContabil.arquivo(pasta, "LANCCONT.TXT", ini, ate), "IN86", ini, ate, e -> e.lancamentos(ini, ate));
		if (saldosMensais) EscrituracaoContabil.grava(EscrituracaoContabil.arquivo(pasta, "SALDOS.TXT", ini, ate), "IN86", ini, ate, e -> e.saldosMensais(ini, ate));
		if (planoContas) EscrituracaoContabil.grava(EscrituracaoContabil.arquivo(pasta, "PLANO.TXT", ini, ate), "IN86", ini, ate, e -> e.planoDeContas(false));
	}
}
