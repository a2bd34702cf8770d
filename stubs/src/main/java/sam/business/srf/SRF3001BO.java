// Stand-in for the core library's SRF3001BO: the document print (IDM, e.g. the DANFe) of invoices (Ea01 and their items Ea011).
package sam.business.srf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.kernel.ConsultaSQL;
import sam.business.kernel.Relatorios;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

public class SRF3001BO extends ProcessoMultitec {

	/**
	 * The print of the documents listed in irm (column ea01id, as Ea012DAO.findIdsAndPcdNfEmitirByIdDocumento
	 * gives them): one row per item (Ea011, by sequence) with the document's values (prefix "doc_")
	 * and the item's, filled into the template caminhoIDM (a file path or a report name), or the
	 * plain columnar report when the template is missing. The print is also added to impressoes
	 * (the prints waiting to be printed), when given.
	 */
	public JasperPrint criaDadosIDMDocumento(ListResultSet irm, String caminhoIDM, int copia, List<JasperPrint> impressoes) throws Exception {
		List<Long> ids = new ArrayList<>();
		if (irm != null) {
			for (int i = 0; i < irm.size(); i++) {
				Object id = irm.getObject(i, "ea01id");
				if (id != null) ids.add(((Number) id).longValue());
			}
		}
		return criaDados(ids, caminhoIDM, impressoes);
	}

	/** As above, for one document (Ea01 id). */
	public JasperPrint criaDadosIDMDocumento(Long ea01id, String caminhoIDM, int copia, List<JasperPrint> impressoes) throws Exception {
		List<Long> ids = new ArrayList<>();
		if (ea01id != null) ids.add(ea01id);
		return criaDados(ids, caminhoIDM, impressoes);
	}

	private JasperPrint criaDados(List<Long> ids, String caminhoIDM, List<JasperPrint> impressoes) throws Exception {
		return criaDados(ids, caminhoIDM, impressoes, 0);
	}

	private JasperPrint criaDados(List<Long> ids, String caminhoIDM, List<JasperPrint> impressoes, int ordemItens) throws Exception {
		return criaDados(ids, caminhoIDM, impressoes, ordemItens, 2);
	}

	/**
	 * The items in the order chosen (Ordem Itens): 0 sequence, 1 item code, 2 description; as many rows as the labels' Emissão asks: per unit of
	 * each item's quantity (0), per volume of each item (1), one per item (2, the other prints), one per document (3) or per volume of the document (4).
	 */
	private JasperPrint criaDados(List<Long> ids, String caminhoIDM, List<JasperPrint> impressoes, int ordemItens, int emissao) throws Exception {
		if (ids.isEmpty()) {
			throw new ValidacaoException("Nenhum documento informado para a impressão");
		}
		ConsultaSQL sql = new ConsultaSQL();
		String colDoc = ConsultaSQL.colunaDono(Ea01.class, Ea011.class);
		if (colDoc == null) colDoc = ConsultaSQL.obrigatoria(ConsultaSQL.coluna(Ea011.class, Ea01.class), Ea011.class, "documento (Ea01)");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Long id : ids) {
			verificaCancelamento();
			Ea01 ea01 = sql.unicoDe(Ea01.class, "WHERE ea01id = :id", "id", id);
			if (ea01 == null) {
				throw new ValidacaoException("Documento não encontrado (id " + id + ")");
			}
			setMensagem("Preparando impressão do documento " + ea01.getEa01num());
			Map<String, Object> doc = new LinkedHashMap<>();
			// only the filled values become columns: the columnar print has room for few
			for (Map.Entry<String, Object> e : Relatorios.valores(ea01).entrySet()) {
				if (e.getValue() != null) doc.put("doc_" + e.getKey(), e.getValue());
			}
			List<Ea011> itens = sql.listar(Ea011.class, "WHERE " + colDoc + " = :id ORDER BY " + (ordemItens == 1 ? "(SELECT ab50codigo FROM Ab50 WHERE ab50id = ea011item), "
					: ordemItens == 2 ? "ea011descr, " : "") + "ea011seq, ea011id", "id", id);
			if (itens.isEmpty()) {
				linhas.add(doc);
			} else if (emissao >= 3) {
				for (int k = emissao == 3 ? 1 : rotulos(itens, 1); k > 0; k--) linhas.add(doc);
				continue;
			}
			for (Ea011 item : itens) {
				Map<String, Object> linha = new LinkedHashMap<>(doc);
				for (Map.Entry<String, Object> e : Relatorios.valores(item).entrySet()) {
					if (e.getValue() != null) linha.put(e.getKey(), e.getValue());
				}
				for (int k = emissao < 2 ? rotulos(java.util.Collections.singletonList(item), emissao) : 1; k > 0; k--) linhas.add(linha);
			}
		}
		Map<String, Object> parametros = new LinkedHashMap<>();
		parametros.put("TITULO_RELATORIO", "Documento");
		JasperPrint print = Relatorios.gerar(caminhoIDM, parametros, linhas);
		if (impressoes != null) {
			impressoes.add(print);
		}
		return print;
	}

	/**
	 * The labels of the items: their quantities (the value field of CAS parameter CAMPODOCQTDE; emissao 0) or their volumes (each quantity by its
	 * item's Fator Venda-Vol ab50fcvv, rounded up; 1).
	 */
	private static int rotulos(List<Ea011> itens, int emissao) {
		sam.types.Decimal campo = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
		int n = 0;
		for (Ea011 item : itens) {
			java.math.BigDecimal v = item.getValor(campo == null ? 0 : campo.intValue());
			if (v == null) v = java.math.BigDecimal.ZERO;
			if (emissao == 1 && item.getAb50() != null && item.getAb50().getAb50fcvv() != null) v = v.multiply(item.getAb50().getAb50fcvv());
			n += v.setScale(0, java.math.RoundingMode.CEILING).intValue();
		}
		return n;
	}

	/** The print of the orders of the lots (Ea10 ids), in each lot's sequence, with the template caminhoIDM, their items in the order chosen (see criaDados). */
	public JasperPrint getDadosIDMDocumento(Long[] lotes, int ordemItens, String caminhoIDM) throws Exception {
		List<Long> ids = new ArrayList<>();
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ea101pedido FROM Ea101 WHERE " + ConsultaSQL.colunaDono(sam.vo.srf.Ea10.class, sam.vo.srf.Ea101.class)
				+ " IN (:lotes) ORDER BY " + ConsultaSQL.colunaDono(sam.vo.srf.Ea10.class, sam.vo.srf.Ea101.class) + ", ea101seq", "lotes", java.util.Arrays.asList(lotes));
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "ea101pedido"));
		return criaDados(ids, caminhoIDM, null, ordemItens);
	}

	// ================================================================ selections of the IDM print screen (SRF3001)

	/** The ids of the documents of the type in the wheres and issue period (each optional), by number; only those whose flag column is 1 (to print) or of operation type 2, unless reimprimir. */
	private static List<Long> documentos(Long idAb15, sam.types.ParametrosWhere whereNum, java.util.Date dtIni, java.util.Date dtFin, sam.types.ParametrosWhere whereES,
			String colunaEmitido, boolean reimprimir, String extra) {
		return documentos(idAb15, whereNum, dtIni, dtFin, whereES, colunaEmitido, reimprimir, extra, 0);
	}

	/** As above, by number (ordem 0) or by the dispatch carrier's code (Ea012) and number (1). */
	private static List<Long> documentos(Long idAb15, sam.types.ParametrosWhere whereNum, java.util.Date dtIni, java.util.Date dtFin, sam.types.ParametrosWhere whereES,
			String colunaEmitido, boolean reimprimir, String extra, int ordem) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("ea01cancdata IS NULL" + sam.dao.kernel.RootDAO.getWherePadrao("AND", Ea01.class, null));
		if (idAb15 != null) w.addWhere("AND", "ea01tipo = :tipoDoc", "tipoDoc", idAb15);
		if (dtIni != null) w.addWhere("AND", "ea01dtemis >= :dtIni", "dtIni", dtIni);
		if (dtFin != null) w.addWhere("AND", "ea01dtemis <= :dtFin", "dtFin", dtFin);
		for (sam.types.ParametrosWhere p : new sam.types.ParametrosWhere[] { whereNum, whereES }) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
		// as the screen's number ranges: 1 to print (or a document of operation type 2), 2 printed; a reprint takes any state
		if (colunaEmitido != null && !reimprimir) w.addWhere("AND", "(" + colunaEmitido + " = 1 OR ea01tipooper = 2)");
		if (extra != null && extra.trim().length() > 0) w.addWhere("AND", extra.trim().replaceFirst("(?i)^AND\\s+", ""));
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ea01id FROM Ea01 WHERE " + w.getWhere() + " ORDER BY "
				+ (ordem == 1 ? "(SELECT MIN(t.ab80codigo) FROM Ea012 INNER JOIN Ab80 t ON t.ab80id = ea012despacho WHERE ea012doc = ea01id), " : "") + "ea01num", w);
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "ea01id"));
		return ids;
	}

	/**
	 * The print of the documents of the type and filters not yet printed (all when reimprimir; only approved ones when asked; without danfe, as
	 * IMPDANFESEMPROT 0 says for model 55, only those with the authorisation protocol), with the template idm, their items in the order chosen
	 * (ordem), by number or, ordemNum 1, by carrier code and number; their ids go to emitidos. With boletos the slips of their financial documents
	 * (SCF3010BO) follow. Not used by the plain print: danfePorXml.
	 */
	public JasperPrint getDadosIDMDocumento(Long idAb15, sam.types.ParametrosWhere whereNum, java.util.Date dtIni, java.util.Date dtFin, sam.types.ParametrosWhere whereES,
			Long idViaPgto, int ordem, List<Long> emitidos, String idm, boolean reimprimir, boolean danfe, boolean danfePorXml, int ordemNum, boolean somenteAprovados,
			boolean boletos) throws Exception {
		String extra = (idViaPgto == null ? "" : "ea01viapgto = " + idViaPgto.longValue()) + (somenteAprovados ? (idViaPgto == null ? "" : " AND ") + "ea01aprovdata IS NOT NULL" : "");
		if (!danfe) extra += (extra.length() == 0 ? "" : " AND ") + "ea01protnfe IS NOT NULL";
		List<Long> ids = documentos(idAb15, whereNum, dtIni, dtFin, whereES, "ea01emisdoc", reimprimir, extra, ordemNum);
		if (emitidos != null) emitidos.addAll(ids);
		JasperPrint print = criaDados(ids, idm, null, ordem);
		if (boletos) boletos(print, ids);
		return print;
	}

	/** The slips (SCF3010BO) of the documents' financial documents (Ea013DAO) added to the print, when they have any. */
	private static void boletos(JasperPrint print, List<Long> ids) throws Exception {
		Set<Long> da02s = new LinkedHashSet<>();
		for (sam.vo.scf.Da02 d : sam.dao.kernel.RootDAO.factory.getEa013DAO().findByDocFinanceirosByDoc(ids)) da02s.add(d.getDa02id());
		if (da02s.isEmpty()) return;
		for (Object pagina : new sam.business.scf.SCF3010BO().getBoleto(da02s).getPages()) print.addPage((net.sf.jasperreports.engine.JRPrintPage) pagina);
	}

	/** The print of the invoices (faturas) of the documents of the type and filters not yet printed (all when reimprimir); their ids go to emitidos. */
	public JasperPrint getDadosIDMFatura(String idm, Long idAb15, sam.types.ParametrosWhere whereNum, java.util.Date dtIni, java.util.Date dtFin, boolean reimprimir,
			List<Long> emitidos) throws Exception {
		List<Long> ids = documentos(idAb15, whereNum, dtIni, dtFin, null, "ea01emisfat", reimprimir, null);
		if (emitidos != null) emitidos.addAll(ids);
		return criaDados(ids, idm, null);
	}

	/** The print of the labels (rótulos) of the documents of the type and filters not yet printed (all when reimprimir), with the items' criteria, as many as emissao asks (see criaDados); their ids go to emitidos. */
	public JasperPrint getDadosIDMRotulo(String idm, Long idAb15, sam.types.ParametrosWhere whereNum, java.util.Date dtIni, java.util.Date dtFin, Integer emissao,
			List<Long> emitidos, boolean reimprimir, sam.types.ParametrosWhere whereItem) throws Exception {
		String extra = whereItem == null || whereItem.getWhere() == null || whereItem.getWhere().trim().length() == 0 ? null
				: "ea01id IN (SELECT " + ConsultaSQL.colunaDono(Ea01.class, Ea011.class) + " FROM Ea011 INNER JOIN Ab50 ON ea011item = ab50id WHERE "
						+ whereItem.getWhere().trim().replaceFirst("(?i)^AND\\s+", "") + ")";
		List<Long> ids = documentos(idAb15, whereNum, dtIni, dtFin, null, "ea01emisrot", reimprimir, extra);
		if (emitidos != null) emitidos.addAll(ids);
		return criaDados(ids, idm, null, 0, emissao == null ? 2 : emissao);
	}

	/** The print of the quality reports (laudos) of the documents of the type and filters. */
	public JasperPrint getDadosIDMLaudoQualidade(String idm, Long idAb15, sam.types.ParametrosWhere whereNum, java.util.Date dtIni, java.util.Date dtFin) throws Exception {
		return criaDados(documentos(idAb15, whereNum, dtIni, dtFin, null, null, true, null), idm, null);
	}

	/**
	 * The dispatch orders (OS) of the documents of the operation, kind, types, entities, number and dates: one line per document with
	 * its quantity and gross weight (value fields), by number; the print is the key of the result, its documents the value.
	 */
	public Map<JasperPrint, List<Long>> getDadosOS(Integer oper, Integer tipoOper, sam.types.ParametrosWhere whereAb15, sam.types.ParametrosWhere whereAb80, Integer numIni,
			Integer numFin, java.util.Date dtIni, java.util.Date dtFin, sam.types.ParametrosWhere whereES, int campoQtde, int campoPeso, Map<String, Object> parametros)
			throws Exception {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("ea01cancdata IS NULL" + sam.dao.kernel.RootDAO.getWherePadrao("AND", Ea01.class, null));
		if (oper != null && oper >= 0 && oper <= 3) w.addWhere("AND", "ea01oper = :oper", "oper", oper);
		if (tipoOper != null && tipoOper >= 0 && tipoOper < 99) w.addWhere("AND", "ea01tipooper = :tipoOper", "tipoOper", tipoOper);
		if (numIni != null) w.addWhere("AND", "ea01num >= :numIni", "numIni", numIni);
		if (numFin != null) w.addWhere("AND", "ea01num <= :numFin", "numFin", numFin);
		if (dtIni != null) w.addWhere("AND", "ea01dtemis >= :dtIni", "dtIni", dtIni);
		if (dtFin != null) w.addWhere("AND", "ea01dtemis <= :dtFin", "dtFin", dtFin);
		for (sam.types.ParametrosWhere p : new sam.types.ParametrosWhere[] { whereAb15, whereAb80, whereES }) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ea01id, ab15codigo AS tipo, ea01num AS numero, ea01dtemis AS emissao, ab80.ab80codigo AS entidade, aa80na AS nome, "
				+ "ea01vlr" + campoQtde + " AS quantidade, ea01vlr" + campoPeso + " AS peso_bruto FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ab80 "
				+ "ON ea01ent = ab80.ab80id INNER JOIN Aa80 ON ab80.ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ea01num", w);
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "ea01id"));
		Map<JasperPrint, List<Long>> r = new LinkedHashMap<>();
		r.put(sam.kernel.util.ReportUtils.gerarRelatorio("SRF3001OS", parametros, rs.getLinhas()), ids);
		return r;
	}

	/**
	 * E-mails the print (PDF) of the documents of the type and filters through the account given: one message per document (porEntidade
	 * 0) or per entity (1), to the entity's e-mail (aa80email); documents of entities without e-mail are skipped. The print has the items in
	 * the order chosen (ordem), only the documents with the authorisation protocol without danfe, and the slips of their financial documents
	 * with boletos. Returns the number of messages sent.
	 */
	public int enviarEmailDocumentos(sam.vo.cas.Aa48 conta, Integer porEntidade, Long idAb15, sam.types.ParametrosWhere whereNum, java.util.Date dtIni, java.util.Date dtFin,
			sam.types.ParametrosWhere whereES, int ordem, String idm, boolean reimprimir, boolean danfe, boolean boletos) throws Exception {
		if (conta == null) throw new ValidacaoException("Necessário informar a conta de e-mail.");
		List<Long> ids = documentos(idAb15, whereNum, dtIni, dtFin, whereES, null, true, danfe ? null : "ea01protnfe IS NOT NULL");
		Map<String, List<Long>> grupos = new LinkedHashMap<>();
		ConsultaSQL sql = new ConsultaSQL();
		for (Long id : ids) {
			ListResultSet rs = sql.consultar("SELECT aa80email, ab80codigo FROM Ea01 INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id WHERE ea01id = :id", "id", id);
			String email = rs.size() == 0 ? null : rs.getString(0, "aa80email");
			if (email == null || email.trim().length() == 0) continue;
			String chave = porEntidade != null && porEntidade == 1 ? email.trim() : email.trim() + "|" + id;
			grupos.computeIfAbsent(chave, k -> new ArrayList<>()).add(id);
		}
		int n = 0;
		for (Map.Entry<String, List<Long>> g : grupos.entrySet()) {
			JasperPrint print = criaDados(g.getValue(), idm, null, ordem);
			if (boletos) boletos(print, g.getValue());
			byte[] pdf = net.sf.jasperreports.engine.JasperExportManager.exportReportToPdf(print);
			sam.business.kernel.Email email = new sam.business.kernel.Email(conta);
			email.setEmailDestinoPara(g.getKey().split("\\|")[0]);
			email.setAssunto("Documentos");
			email.setCorpoMsg("Segue(m) em anexo o(s) documento(s).");
			email.anexar(new javax.mail.util.ByteArrayDataSource(pdf, "application/pdf"), "documentos.pdf", "Documentos");
			email.enviar();
			n++;
		}
		return n;
	}
}
