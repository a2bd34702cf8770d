// Stand-in for the core library's SRF8508BO: the listing "SRF8508 - Carta de Correção": the letters of correction (Ea0128) of the documents the filters select.
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea01;

public class SRF8508BO extends ProcessoMultitec {

	/**
	 * The letters of correction (Ea0128, under the document's Ea012) of the documents of the operation (0 entry, 1 exit, 2 purchase order, 3 sale order; another code all),
	 * kind of operation (99 all), types and number range: electronic ones (cce: with the tax authority's protocol) returned in the period,
	 * or the letters on paper (no protocol). One line per letter: the document, the sequence, the correction and its reason (Ab19).
	 */
	public JasperPrint getDadosRelatorio(int oper, int tipoOper, ParametrosWhere whereAb15, Integer numIni, Integer numFim, boolean cce, Date retIni, Date retFim, Map<String,Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("ea01cancdata IS NULL" + RootDAO.getWherePadrao("AND", Ea01.class, null));
		if (oper >= 0 && oper <= 3) w.addWhere("AND", "ea01oper = :oper", "oper", Integer.valueOf(oper));
		if (tipoOper >= 0 && tipoOper < 99) w.addWhere("AND", "ea01tipooper = :tipoOper", "tipoOper", Integer.valueOf(tipoOper));
		if (whereAb15 != null && whereAb15.getWhere() != null && whereAb15.getWhere().trim().length() > 0) w.addWhere("AND", whereAb15);
		if (numIni != null) w.addWhere("AND", "ea01num >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", "ea01num <= :numFim", "numFim", numFim);
		if (cce) {
			w.addWhere("AND", "ea0128protocolo IS NOT NULL");
			if (retIni != null) w.addWhere("AND", "ea0128dtret >= :retIni", "retIni", retIni);
			if (retFim != null) w.addWhere("AND", "ea0128dtret < :retFim", "retFim", new Date(retFim.getTime() + 24L * 3600 * 1000));
		} else {
			w.addWhere("AND", "ea0128protocolo IS NULL");
		}
		String sql = "SELECT ab15codigo AS \"Tipo\", ea01num AS \"Número\", ea01serie AS \"Série\", ea01dtemis AS \"Emissão\", ab80codigo AS \"Entidade\", aa80na AS \"Nome\", "
				+ "ea0128seq AS \"Seq\", ea0128correcao AS \"Correção\", ab19codigo AS \"Motivo\", ab19descr AS \"Descrição do Motivo\""
				+ (cce ? ", ea0128protocolo AS \"Protocolo\", ea0128dtret AS \"Retorno\", ea0128descrvalid AS \"Situação\"" : "")
				+ " FROM Ea0128 INNER JOIN Ea012 ON Ea0128.ea012 = ea012id INNER JOIN Ea01 ON ea012doc = ea01id INNER JOIN Ab15 ON ea01tipo = ab15id "
				+ "INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id LEFT JOIN Ab19 ON Ea0128.ab19 = ab19id WHERE " + w.getWhere()
				+ " ORDER BY ab15codigo, ea01num, ea0128seq";
		return ReportUtils.gerarRelatorio("SRF8508", parametros, new ConsultaSQL().consultar(sql, w).getLinhas());
	}
}
