// Stand-in for the core library's SCF3010BO: plain stand-in for the bank slips (boletos): the bank's slip layout is not served; the slip lists each document's own data (bank, our number, due date, value, payer) through the form named or the plain layout.
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF3010BO extends ProcessoMultitec {
	/** The slips of the documents of the movement, wallet, payers, numbers and due dates, or of the ids given; an empty ids receives the documents printed (to be marked). */
	public JasperPrint getBoleto(String idm, Integer movimento, Integer carteira, ParametrosWhere whereAb80, Integer numIni, Integer numFim, Date vctoIni, Date vctoFim, Set<Long> ids,
			Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.documentos(Boolean.TRUE, 2, 2).add(whereAb80).faixa("Da02.da02num", numIni == null || numIni.intValue() == 0 ? null : numIni,
				numFim == null || numFim.intValue() == 0 ? null : numFim).periodo("Da02.da02dtvctor", vctoIni, vctoFim);
		if (movimento != null && movimento.intValue() > 0) f.add("Da02.da02id IN (SELECT da02 FROM Da022 WHERE da022movim = :scfmov)", "scfmov", movimento);
		if (ids != null && !ids.isEmpty()) f.add("Da02.da02id IN (:scfids)", "scfids", new ArrayList<Long>(ids));
		else if (ids != null) for (Map<String, Object> l : f.linhas("Da02.da02id", SCFFiltro.FROM_DA02, "")) ids.add(((Number) l.get("da02id")).longValue());
		return boletos(idm, f, parametros);
	}

	public JasperPrint getBoleto(String idm, Long da02id, Integer movimento, Integer carteira, Map<String, Object> parametros) throws Exception {
		return boletos(idm, new SCFFiltro().add("Da02.da02id = :scfid", "scfid", da02id), parametros);
	}

	public JasperPrint getBoleto(Set<Long> ids) throws Exception {
		if (ids == null || ids.isEmpty()) throw new ValidacaoException("Nenhum documento foi informado.");
		return boletos(null, new SCFFiltro().add("Da02.da02id IN (:scfids)", "scfids", new ArrayList<Long>(ids)), null);
	}

	private JasperPrint boletos(String idm, SCFFiltro f, Map<String, Object> parametros) throws Exception {
		String nome = idm == null || idm.trim().length() == 0 ? "SCF3010R1" : new java.io.File(idm.trim()).getName().replaceAll("\\.jasper$|\\.jrxml$", "");
		return SCFFiltro.relatorio(nome, parametros == null ? new HashMap<String, Object>() : parametros, f.linhas("ab45codigo AS banco, Da02.da02nossonum AS nosso_numero, "
				+ SCFFiltro.colunasDocumento(false) + ", Da02.da02descr AS instrucoes", SCFFiltro.FROM_DA02 + " LEFT JOIN Ab45 ON ab45id = Da02.da02banco", "ORDER BY Da02.da02num, Da02.da02parcela, Da02.da02id"));
	}

	/** The documents whose slip was printed are marked (da02idmemis 1). */
	public void atualizarDocumentosJaImpressos(Long da02id) {
		new ConsultaSQL().executar("UPDATE Da02 SET da02idmemis = 1 WHERE da02id = :id", "id", da02id);
	}

	public void atualizarDocumentosJaImpressos(Set<Long> ids) {
		if (ids != null) for (Long id : ids) atualizarDocumentosJaImpressos(id);
	}

	/**
	 * E-mails the slips (PDF) of the documents the filters select through the account given: one message per document (por 0) or per entity (1), to
	 * the entity's e-mail (aa80email); documents of entities without e-mail are skipped.
	 */
	public void enviarEmailDocumentos(Aa48 conta, String assunto, Integer por, String idm, Integer movimento, ParametrosWhere whereAb80, Integer numIni, Integer numFim,
			Date vctoIni, Date vctoFim, Integer carteira, Map<String, Object> parametros) throws Exception {
		if (conta == null) throw new ValidacaoException("Necessário informar a conta de e-mail.");
		Set<Long> ids = new LinkedHashSet<Long>();
		SCFFiltro f = SCFFiltro.documentos(Boolean.TRUE, 2, 2).add(whereAb80).faixa("Da02.da02num", numIni == null || numIni.intValue() == 0 ? null : numIni,
				numFim == null || numFim.intValue() == 0 ? null : numFim).periodo("Da02.da02dtvctor", vctoIni, vctoFim);
		if (movimento != null && movimento.intValue() > 0) f.add("Da02.da02id IN (SELECT da02 FROM Da022 WHERE da022movim = :scfmov)", "scfmov", movimento);
		Map<String, Set<Long>> grupos = new LinkedHashMap<String, Set<Long>>();
		for (Map<String, Object> l : f.linhas("Da02.da02id, aa80email", SCFFiltro.FROM_DA02, "ORDER BY ab80.ab80codigo, Da02.da02id")) {
			Object email = l.get("aa80email");
			if (email == null || email.toString().trim().length() == 0) continue;
			String chave = por != null && por.intValue() == 1 ? email.toString().trim() : email.toString().trim() + "|" + l.get("da02id");
			if (!grupos.containsKey(chave)) grupos.put(chave, new LinkedHashSet<Long>());
			grupos.get(chave).add((Long) l.get("da02id"));
		}
		for (Map.Entry<String, Set<Long>> g : grupos.entrySet()) {
			verificaCancelamento();
			JasperPrint print = boletos(idm, new SCFFiltro().add("Da02.da02id IN (:scfids)", "scfids", new ArrayList<Long>(g.getValue())), parametros);
			byte[] pdf = net.sf.jasperreports.engine.JasperExportManager.exportReportToPdf(print);
			sam.business.kernel.Email email = new sam.business.kernel.Email(conta);
			email.setEmailDestinoPara(g.getKey().split("\\|")[0]);
			email.setAssunto(assunto == null ? "Boletos" : assunto);
			email.setCorpoMsg("Segue(m) em anexo o(s) boleto(s).");
			email.anexar(new javax.mail.util.ByteArrayDataSource(pdf, "application/pdf"), "boletos.pdf", "Boletos");
			email.enviar();
			atualizarDocumentosJaImpressos(g.getValue());
		}
	}
}
