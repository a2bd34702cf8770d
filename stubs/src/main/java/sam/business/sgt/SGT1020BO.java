// Plain stand-in for the core library's SGT1020BO: the EFD ICMS/IPI file of the period (through EscrituracaoFiscal: the documents C100 with their C190 totals when register C100 is chosen); not the official layout.
package sam.business.sgt;

import java.util.Date;

import sam.kernel.ProcessoMultitec;

public class SGT1020BO extends ProcessoMultitec {

	/** registros: the screen's register check boxes in its order, C100 first. */
	public void gerarEFD(String pasta, String arquivo, Integer finalidade, Date ini, Date fim, boolean primeiraEFD, Date dataInventario, Integer formula,
			boolean consistirFormula, boolean k230Concatenado, boolean... registros) throws Exception {
		final Date ate = EscrituracaoContabil.fimDoMes(fim);
		EscrituracaoFiscal.grava(EscrituracaoContabil.arquivo(pasta, arquivo, ini, ate), "EFD", ini, ate, registros.length > 0 && registros[0], true, null, java.util.Collections.emptyList(), finalidade,
				primeiraEFD ? "S" : "N");
	}
}
