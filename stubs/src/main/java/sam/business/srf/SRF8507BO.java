// Stand-in for the core library's SRF8507BO: the listing "SRF8507 - Controle de Fretes": freight documents (entry) and the exit documents they reference (Ea016), or the CIF exit documents no freight references.
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea01;

/**
 * A freight document (alias ctea01, type ab15ct, transporter ab80ct) is an entry document (ea01oper 0) whose referenced documents
 * (Ea016: type, entity, number) are the exit documents (alias docea01, type ab15doc, entity ab80doc, ea01oper 1) it carried. The
 * value fields: of the document (campoDoc, default CAMPOTOTALGERAL), of the dispatch freight (campoDesp, default CAMPOFRETE) and of
 * the redispatch freight (campoRedesp, default CAMPOFRETERED); tipo 0 dispatch, 1 redispatch, 2 both; documents whose freight of that
 * kind is zero only when zerados. Number and issue ranges, and the operation and kind of operation chosen (oper 0 entry, 1 exit; tipoOper,
 * 99 all), are on the freight in the first listing, on the document in the others.
 */
public class SRF8507BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioFreteComDocumentoVinculado(int oper, int tipoOper, ParametrosWhere whereAb15, ParametrosWhere whereAb80, Integer numIni, Integer numFim, Date emisIni, Date emisFim, ParametrosWhere whereES, Integer campoDesp, Integer campoRedesp, Integer campoDoc, int tipo, boolean zerados, ParametrosWhere whereTransp, ParametrosWhere criterio, Map<String,Object> parametros) throws Exception {
		return vinculados("SRF8507", "ctea01", oper, tipoOper, whereAb15, whereAb80, numIni, numFim, emisIni, emisFim, whereES, campoDesp, campoRedesp, campoDoc, tipo, zerados, whereTransp, criterio, parametros);
	}

	public JasperPrint getDadosRelatorioDocumentoComFreteVinculado(int oper, int tipoOper, ParametrosWhere whereAb15, ParametrosWhere whereAb80, Integer numIni, Integer numFim, Date emisIni, Date emisFim, ParametrosWhere whereES, Integer campoDesp, Integer campoRedesp, Integer campoDoc, int tipo, boolean zerados, ParametrosWhere whereTransp, ParametrosWhere criterio, Map<String,Object> parametros) throws Exception {
		return vinculados("SRF8507", "docea01", oper, tipoOper, whereAb15, whereAb80, numIni, numFim, emisIni, emisFim, whereES, campoDesp, campoRedesp, campoDoc, tipo, zerados, whereTransp, criterio, parametros);
	}

	/** The CIF exit documents (ea012modfrete 0) that no freight document references, with their transporters (ab80desp, ab80redesp). */
	public JasperPrint getDadosRelatorioDocumentosCIFSemFreteVinculado(int oper, int tipoOper, ParametrosWhere whereAb15, ParametrosWhere whereAb80, Integer numIni, Integer numFim, Date emisIni, Date emisFim, ParametrosWhere whereES, Integer campoDesp, Integer campoRedesp, Integer campoDoc, int tipo, boolean zerados, ParametrosWhere whereDesp, ParametrosWhere whereRedesp, ParametrosWhere criterio, Map<String,Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("ea01.ea01cancdata IS NULL AND ea012modfrete = 0" + RootDAO.getWherePadrao("AND", Ea01.class, "ea01", null));
		w.addWhere("AND", "NOT EXISTS (SELECT 1 FROM Ea016 INNER JOIN Ea01 ct ON Ea016.ea016 = ct.ea01id WHERE ct.ea01oper = 0 AND ct.ea01cancdata IS NULL "
				+ "AND Ea016.ab15 = ea01.ea01tipo AND Ea016.ab80 = ea01.ea01ent AND ea016num = ea01.ea01num)");
		filtros(w, "ea01", oper, tipoOper, whereAb15, whereAb80, numIni, numFim, emisIni, emisFim, whereES, criterio);
		e(w, tipo == 1 ? null : whereDesp);
		e(w, tipo == 0 ? null : whereRedesp);
		String desp = "ea01.ea01vlr" + campo(campoDesp, "CAMPOFRETE"), redesp = "ea01.ea01vlr" + campo(campoRedesp, "CAMPOFRETERED");
		if (!zerados) w.addWhere("AND", tipo == 0 ? "COALESCE(" + desp + ", 0) <> 0" : tipo == 1 ? "COALESCE(" + redesp + ", 0) <> 0" : "(COALESCE(" + desp + ", 0) <> 0 OR COALESCE(" + redesp + ", 0) <> 0)");
		String sql = "SELECT ab15.ab15codigo AS \"Tipo\", ea01.ea01num AS \"Número\", ea01.ea01dtemis AS \"Emissão\", ab80.ab80codigo AS \"Entidade\", aa80.aa80na AS \"Nome\", "
				+ "ab80desp.ab80codigo AS \"Despacho\", ab80redesp.ab80codigo AS \"Redespacho\", ea01.ea01vlr" + campo(campoDoc, "CAMPOTOTALGERAL") + " AS \"Valor\", "
				+ desp + " AS \"Frete Despacho\", " + redesp + " AS \"Frete Redespacho\" FROM Ea01 ea01 INNER JOIN Ea012 ON ea012doc = ea01.ea01id "
				+ "INNER JOIN Ab15 ab15 ON ea01.ea01tipo = ab15.ab15id INNER JOIN Ab80 ab80 ON ea01.ea01ent = ab80.ab80id INNER JOIN Aa80 aa80 ON ab80.ab80ent = aa80.aa80id "
				+ "LEFT JOIN Ab80 ab80desp ON ea012despacho = ab80desp.ab80id LEFT JOIN Ab80 ab80redesp ON ea012redespacho = ab80redesp.ab80id WHERE " + w.getWhere()
				+ " ORDER BY ab15.ab15codigo, ea01.ea01num";
		return ReportUtils.gerarRelatorio("SRF8507", parametros, new ConsultaSQL().consultar(sql, w).getLinhas());
	}

	private JasperPrint vinculados(String nome, String principal, int oper, int tipoOper, ParametrosWhere whereAb15, ParametrosWhere whereAb80, Integer numIni, Integer numFim, Date emisIni, Date emisFim, ParametrosWhere whereES, Integer campoDesp, Integer campoRedesp, Integer campoDoc, int tipo, boolean zerados, ParametrosWhere whereTransp, ParametrosWhere criterio, Map<String,Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere((principal.equals("ctea01") ? "" : "ctea01.ea01oper = 0 AND ") + "ctea01.ea01cancdata IS NULL" + (principal.equals("docea01") ? "" : " AND docea01.ea01oper = 1")
				+ " AND docea01.ea01cancdata IS NULL"
				+ RootDAO.getWherePadrao("AND", Ea01.class, "ctea01", null));
		if (criterio != null && criterio.getWhere() != null) criterio.setWhere(criterio.getWhere().replace("ab80.", "ab80doc."));
		filtros(w, principal, oper, tipoOper, whereAb15, whereAb80, numIni, numFim, emisIni, emisFim, whereES, criterio);
		e(w, whereTransp);
		String desp = "docea01.ea01vlr" + campo(campoDesp, "CAMPOFRETE"), redesp = "docea01.ea01vlr" + campo(campoRedesp, "CAMPOFRETERED");
		if (!zerados) w.addWhere("AND", tipo == 0 ? "COALESCE(" + desp + ", 0) <> 0" : tipo == 1 ? "COALESCE(" + redesp + ", 0) <> 0" : "(COALESCE(" + desp + ", 0) <> 0 OR COALESCE(" + redesp + ", 0) <> 0)");
		String valor = "ea01vlr" + campo(campoDoc, "CAMPOTOTALGERAL");
		String frete = "ab15ct.ab15codigo AS \"Tipo Frete\", ctea01.ea01num AS \"Número Frete\", ctea01.ea01dtemis AS \"Emissão Frete\", ab80ct.ab80codigo AS \"Transportadora\", ctea01." + valor + " AS \"Valor Frete\"";
		String doc = "ab15doc.ab15codigo AS \"Tipo Doc\", docea01.ea01num AS \"Número Doc\", docea01.ea01dtemis AS \"Emissão Doc\", ab80doc.ab80codigo AS \"Entidade\", docea01." + valor + " AS \"Valor Doc\"";
		String sql = "SELECT " + (principal.equals("ctea01") ? frete + ", " + doc : doc + ", " + frete) + (tipo != 1 ? ", " + desp + " AS \"Frete Despacho\"" : "")
				+ (tipo != 0 ? ", " + redesp + " AS \"Frete Redespacho\"" : "")
				+ " FROM Ea01 ctea01 INNER JOIN Ea016 ON Ea016.ea016 = ctea01.ea01id INNER JOIN Ea01 docea01 ON docea01.ea01tipo = Ea016.ab15 AND docea01.ea01ent = Ea016.ab80 "
				+ "AND docea01.ea01num = ea016num INNER JOIN Ab15 ab15ct ON ctea01.ea01tipo = ab15ct.ab15id INNER JOIN Ab80 ab80ct ON ctea01.ea01ent = ab80ct.ab80id "
				+ "INNER JOIN Ab15 ab15doc ON docea01.ea01tipo = ab15doc.ab15id INNER JOIN Ab80 ab80doc ON docea01.ea01ent = ab80doc.ab80id WHERE " + w.getWhere()
				+ " ORDER BY " + (principal.equals("ctea01") ? "ab15ct.ab15codigo, ctea01.ea01num, ab15doc.ab15codigo, docea01.ea01num" : "ab15doc.ab15codigo, docea01.ea01num, ab15ct.ab15codigo, ctea01.ea01num");
		return ReportUtils.gerarRelatorio(nome, parametros, new ConsultaSQL().consultar(sql, w).getLinhas());
	}

	private static void filtros(ParametrosWhere w, String a, int oper, int tipoOper, ParametrosWhere whereAb15, ParametrosWhere whereAb80, Integer numIni, Integer numFim, Date emisIni, Date emisFim, ParametrosWhere whereES, ParametrosWhere criterio) {
		if (oper == 0 || oper == 1) w.addWhere("AND", a + ".ea01oper = :oper", "oper", oper);
		if (tipoOper >= 0 && tipoOper < 99) w.addWhere("AND", a + ".ea01tipooper = :tipoOper", "tipoOper", tipoOper);
		e(w, whereAb15);
		e(w, whereAb80);
		if (numIni != null) w.addWhere("AND", a + ".ea01num >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", a + ".ea01num <= :numFim", "numFim", numFim);
		if (emisIni != null) w.addWhere("AND", a + ".ea01dtemis >= :emisIni", "emisIni", emisIni);
		if (emisFim != null) w.addWhere("AND", a + ".ea01dtemis <= :emisFim", "emisFim", emisFim);
		if (whereES != null && whereES.getWhere() != null && !whereES.getWhere().contains(".")) whereES.setWhere(whereES.getWhere().replace("ea01dtes", a + ".ea01dtes"));
		e(w, whereES);
		e(w, criterio);
	}

	private static void e(ParametrosWhere w, ParametrosWhere outro) {
		if (outro == null || outro.getWhere() == null || outro.getWhere().trim().length() == 0) return;
		w.addWhere("AND", outro.getWhere().trim().replaceFirst("(?i)^AND\\s", ""));
		for (Map.Entry<String, Object> p : outro.getParametros().entrySet()) w.addParametroToWhere(p.getKey(), p.getValue());
	}

	private static int campo(Integer escolhido, String parametro) {
		if (escolhido != null) return escolhido.intValue();
		Decimal d = RootDAO.factory.getAb01DAO().findOneDecimalByCcp(parametro, "CAS");
		return d == null ? 0 : d.intValue();
	}
}
