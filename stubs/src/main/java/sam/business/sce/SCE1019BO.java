// Stand-in for the core library's SCE1019BO: postings by document and entity (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1019BO extends ProcessoMultitec {

	/** Postings whose document is in the ranges and whose issue date is in the period. */
	public JasperPrint getDadosRelatorio(Integer[] mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, ParametrosWhere tipoDoc, Integer numIni, Integer numFim, Date dataIni, Date dataFim, ParametrosWhere entidade, ParametrosWhere status, ParametrosWhere local, boolean entidadeItem, int detalhe, boolean nomeAbreviado, Integer valor, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		// the document range names the column without its table; the postings' own document type is ab15prop
		if (tipoDoc != null && tipoDoc.getWhere() != null) tipoDoc.setWhere(tipoDoc.getWhere().replaceAll("(?<![.:\\w])ab15codigo", "ab15prop.ab15codigo"));
		SCEFiltro f = SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).where(tipoDoc).where(entidade).where(status).where(local).periodo("bc02dtemis", dataIni, dataFim);
		if (numIni != null) f.cond("bc02num >= :numIni", "numIni", numIni);
		if (numFim != null) f.cond("bc02num <= :numFim", "numFim", numFim);
		return f.imprimir("SCE1019R1", parametros, entidadeItem ? "bc02ent, ab50codigo, bc02id" : "ab50codigo, bc02ent, bc02id");
	}
}
