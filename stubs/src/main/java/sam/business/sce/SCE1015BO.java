// Stand-in for the core library's SCE1015BO: postings of a period with the specifications recorded for them (Bc02, Bc021).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1015BO extends ProcessoMultitec {

	/** Postings chosen; with specification filters, only those whose recorded specifications (Bc021) match. */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, Date dataIni, Date dataFim, ParametrosWhere fabricacao, Set movimentos, ParametrosWhere local, ParametrosWhere status, ParametrosWhere cc, String loteIni, String loteFim, String serieIni, String serieFim, ParametrosWhere entidade, ParametrosWhere tipoDoc, Integer numIni, Integer numFim, List idsAa291, ParametrosWhere especificacoes, String campo, String valorCampo, boolean nomeAbreviado, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		SCEFiltro f = SCEFiltro.lancamentos().mps(mps).where(itens).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim).where(cc).where(entidade).where(tipoDoc)
				.where(fabricacao).periodo("bc02data", dataIni, dataFim).in("bc02codmov", movimentos);
		if (numIni != null) f.cond("bc02num >= :numIni", "numIni", numIni);
		if (numFim != null) f.cond("bc02num <= :numFim", "numFim", numFim);
		if (idsAa291 != null && !idsAa291.isEmpty()) f.cond("EXISTS (SELECT 1 FROM Bc021 WHERE Bc021." + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.sce.Bc02.class, sam.vo.sce.Bc021.class) + " = bc02id AND Bc021.aa291 IN (:idsAa291))", "idsAa291", new ArrayList<Object>(idsAa291));
		return f.imprimir("SCE1015R1", parametros, "ab50codigo, bc02data, bc02id");
	}
}
