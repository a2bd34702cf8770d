// Stand-in for the core library's SCE1010BO: postings of a period with the fields the user chooses (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1010BO extends ProcessoMultitec {

	/** Postings chosen, by item and date. */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, Date dataIni, Date dataFim, ParametrosWhere fabricacao, Set movimentos, ParametrosWhere local, ParametrosWhere status, ParametrosWhere cc, String loteIni, String loteFim, String serieIni, String serieFim, ParametrosWhere entidade, ParametrosWhere tipoDoc, Integer numIni, Integer numFim, String campo1, String valor1, String campo2, String valor2, String campo3, String valor3, String campo4, String valor4, String campo5, String valor5, String campo6, String valor6, boolean nomeAbreviado, boolean x, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		SCEFiltro f = SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim)
				.where(cc).where(entidade).where(tipoDoc).where(fabricacao).periodo("bc02data", dataIni, dataFim).in("bc02codmov", movimentos);
		if (numIni != null) f.cond("bc02num >= :numIni", "numIni", numIni);
		if (numFim != null) f.cond("bc02num <= :numFim", "numFim", numFim);
		return f.imprimir("SCE1010R1", parametros, "ab50codigo, bc02data, bc02id");
	}
}
