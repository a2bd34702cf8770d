// Plain stand-in for the core library's SGT1020BO: the EFD ICMS/IPI file of the period (through EscrituracaoFiscal: the documents C100 with their C190 totals when registers C100 and C190 are chosen, and the inventory H005/H010 at the end of the inventory month when chosen); not the official layout.
package sam.business.sgt;

import java.util.Date;
import java.util.List;

import sam.business.sce.SCEFiltro;
import sam.kernel.ProcessoMultitec;

public class SGT1020BO extends ProcessoMultitec {

	/** registros: the screen's register check boxes in its order, C100 first (C190 the 25th, H005 and H010 the 84th and 85th). */
	public void gerarEFD(String pasta, String arquivo, Integer finalidade, Date ini, Date fim, boolean primeiraEFD, Date dataInventario, Integer formula,
			boolean consistirFormula, boolean k230Concatenado, boolean... registros) throws Exception {
		final Date ate = EscrituracaoContabil.fimDoMes(fim);
		List<Object[]> linhas = new java.util.ArrayList<>();
		if (dataInventario != null && registros.length > 84 && registros[83]) {
			Date data = SCEFiltro.fimDoMes(dataInventario); // the screen gives a month: the inventory is the one of its last day
			linhas.add(new Object[] {"H005", data});
			if (registros[84]) EscrituracaoFiscal.inventario(linhas, "H010", data);
		}
		EscrituracaoFiscal.grava(EscrituracaoContabil.arquivo(pasta, arquivo, ini, ate), "EFD", ini, ate, registros.length > 0 && registros[0], registros.length > 24 && registros[24],
				null, linhas, finalidade, primeiraEFD ? "S" : "N");
	}
}
