// Stand-in for the core library's SRF0206BO: records the tax authority's answer (through MultiNFe) on the invoice (Ea01) and the correction letter (Ea0128).
package sam.business.srf;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab19;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea0128;

public class SRF0206BO extends ProcessoMultitec {

	/** ea01validnfe (legend "ea01validnfe", as SRF0216 reads it). */
	public static final int NFE_AUTORIZADA = 3, NFE_REJEITADA = 4, NFE_DENEGADA = 5, NFE_OUTRAS = 6, NFE_INUTILIZADA = 7, NFE_CANCELADA = 8;
	/** ea0128status: 1 waiting, 2 authorised, 3 rejected. */
	public static final int CCE_PENDENTE = 1, CCE_AUTORIZADA = 2, CCE_REJEITADA = 3;

	/**
	 * Stores the answer already set on the document (ea01codvalidnfe/descr, protocol, receipt
	 * time, access key) and its state (ea01validnfe) from the answer's status code: 100/150
	 * authorised, 101/151/135/155 cancelled, 102 voided, 110/301/302/303 denied, 2xx-9xx
	 * rejected, others "other". A denied invoice takes the document status (sitDocNfeDenegada)
	 * and the cancellation reason (motCancNfeDenegada) of the SRF parameters SITDOCNFEDENEG and
	 * MOTCANCNFEDENEG; with EXCLUIRPEDNFEDENEG 1 (excluirPedNfeDenegada) it also lets go of the orders it served
	 * (SRF0201P2BO.liberarPedidos), so they can be invoiced again.
	 */
	public void atualizarValidacaoDocumento(Ea01 ea01, Ab19 sitDocNfeDenegada, Ab19 motCancNfeDenegada, Decimal excluirPedNfeDenegada) throws Exception {
		if (ea01 == null) {
			throw new ValidacaoException("Documento não informado");
		}
		Integer cStat = ea01.getEa01codvalidnfe();
		int situacao = situacaoDocumento(cStat);
		if (situacao > 0) {
			ea01.setEa01validnfe(situacao);
		}
		if (situacao == NFE_DENEGADA) {
			if (sitDocNfeDenegada != null) {
				ea01.setAb19ByEa01sitdoc(sitDocNfeDenegada);
			}
			if (motCancNfeDenegada != null) {
				ea01.setAb19ByEa01cancmotivo(motCancNfeDenegada);
			}
		}
		setMensagem("Gravando retorno do documento " + ea01.getEa01num());
		new ConsultaSQL().saveOrUpdate(ea01);
		if (situacao == NFE_DENEGADA && excluirPedNfeDenegada != null && excluirPedNfeDenegada.intValue() == 1) {
			SRF0201P2BO.liberarPedidos(ea01);
		}
	}

	static int situacaoDocumento(Integer cStat) {
		if (cStat == null) {
			return 0;
		}
		switch (cStat.intValue()) {
		case 100:
		case 150:
			return NFE_AUTORIZADA;
		case 101:
		case 151:
		case 135:
		case 155:
			return NFE_CANCELADA;
		case 102:
			return NFE_INUTILIZADA;
		case 110:
		case 301:
		case 302:
		case 303:
			return NFE_DENEGADA;
		default:
			return cStat.intValue() >= 200 && cStat.intValue() < 1000 ? NFE_REJEITADA : NFE_OUTRAS;
		}
	}

	/** Stores the correction letter with its state from the answer: 135/136 authorised, 2xx-9xx rejected, else waiting. */
	public void atualizarValidacaoCCe(Ea0128 ea0128) {
		if (ea0128 == null) {
			throw new ValidacaoException("Carta de correção não informada");
		}
		Integer cStat = ea0128.getEa0128codvalid();
		if (cStat == null) {
			ea0128.setEa0128status(CCE_PENDENTE);
		} else if (cStat.intValue() == 135 || cStat.intValue() == 136) {
			ea0128.setEa0128status(CCE_AUTORIZADA);
			if (ea0128.getEa0128dtret() == null) {
				ea0128.setEa0128dtret(new Date());
			}
		} else if (cStat.intValue() >= 200 && cStat.intValue() < 1000) {
			ea0128.setEa0128status(CCE_REJEITADA);
		} else if (ea0128.getEa0128status() == null) {
			ea0128.setEa0128status(CCE_PENDENTE);
		}
		setMensagem("Gravando retorno da carta de correção");
		new ConsultaSQL().saveOrUpdate(ea0128);
	}

	// ================================================================ answers read from the return folder (PLAIN STAND-IN: the transmitter is not reachable, so
	// answers are the plain files <retornoNFe documento="ea01id" cStat=".." xMotivo=".." protocolo=".." chave=".."/> and
	// <retornoCCe carta="ea0128id" cStat=".." xMotivo=".." protocolo=".."/>)

	private static org.w3c.dom.Element raiz(java.io.File f) throws Exception {
		return javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
	}

	private static java.io.File[] arquivos(String pasta) {
		java.io.File dir = pasta == null ? null : new java.io.File(pasta);
		java.io.File[] fs = dir == null || !dir.isDirectory() ? null : dir.listFiles((d, n) -> n.toLowerCase().endsWith(".xml"));
		if (fs == null) return new java.io.File[0];
		java.util.Arrays.sort(fs);
		return fs;
	}

	/** The documents answered by the files of the folder (answer code, text, protocol and key set on each) to their file; unreadable files go to erros. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public java.util.Map verificarXMLRetornoNFe(String pasta, java.util.Map erros) {
		java.util.Map r = new java.util.LinkedHashMap();
		for (java.io.File f : arquivos(pasta)) {
			try {
				org.w3c.dom.Element e = raiz(f);
				if (!"retornoNFe".equals(e.getNodeName())) continue;
				Ea01 ea01 = sam.dao.kernel.RootDAO.factory.getEa01DAO().get(Long.valueOf(e.getAttribute("documento")));
				if (ea01 == null) { erros.put(f.getName(), "Documento " + e.getAttribute("documento") + " não encontrado."); continue; }
				ea01.setEa01codvalidnfe(Integer.valueOf(e.getAttribute("cStat")));
				ea01.setEa01descrvalidnfe(e.getAttribute("xMotivo"));
				if (e.getAttribute("protocolo").length() > 0) ea01.setEa01protnfe(e.getAttribute("protocolo"));
				if (e.getAttribute("chave").length() > 0) ea01.setEa01chavenfe(e.getAttribute("chave"));
				r.put(ea01, f);
			} catch (Exception ex) {
				erros.put(f.getName(), ex.getMessage());
			}
		}
		return r;
	}

	/**
	 * The answer of one file given to the document the user chose for it (SRF0207's manual pairing): the answer code, text, protocol and key
	 * are set on the document, which is returned; null (and the reason in erros) when the file is no invoice answer or names another document.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Ea01 verificarXMLRetornoNFe(java.io.File arquivo, Ea01 ea01, java.util.Map erros) {
		try {
			org.w3c.dom.Element e = raiz(arquivo);
			if (!"retornoNFe".equals(e.getNodeName())) {
				erros.put(arquivo.getName(), "O arquivo não é um retorno de NFe.");
				return null;
			}
			String doc = e.getAttribute("documento");
			if (doc.length() > 0 && !doc.equals(String.valueOf(ea01.getEa01id()))) {
				erros.put(arquivo.getName(), "O retorno pertence a outro documento.");
				return null;
			}
			ea01.setEa01codvalidnfe(Integer.valueOf(e.getAttribute("cStat")));
			ea01.setEa01descrvalidnfe(e.getAttribute("xMotivo"));
			if (e.getAttribute("protocolo").length() > 0) ea01.setEa01protnfe(e.getAttribute("protocolo"));
			if (e.getAttribute("chave").length() > 0) ea01.setEa01chavenfe(e.getAttribute("chave"));
			return ea01;
		} catch (Exception ex) {
			erros.put(arquivo.getName(), ex.getMessage());
			return null;
		}
	}

	/** The correction letters answered by the files of the folder (answer code, text and protocol set on each) to their file; unreadable files go to erros. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public java.util.Map verificarXMLRetornoCCe(String pasta, java.util.Map erros) {
		java.util.Map r = new java.util.LinkedHashMap();
		for (java.io.File f : arquivos(pasta)) {
			try {
				org.w3c.dom.Element e = raiz(f);
				if (!"retornoCCe".equals(e.getNodeName())) continue;
				Ea0128 cce = new sam.business.kernel.ConsultaSQL().unicoDe(Ea0128.class, "WHERE ea0128id = :id", "id", Long.valueOf(e.getAttribute("carta")));
				if (cce == null) { erros.put(f.getName(), "Carta de correção " + e.getAttribute("carta") + " não encontrada."); continue; }
				cce.setEa0128codvalid(Integer.valueOf(e.getAttribute("cStat")));
				cce.setEa0128descrvalid(e.getAttribute("xMotivo"));
				if (e.getAttribute("protocolo").length() > 0) cce.setEa0128protocolo(e.getAttribute("protocolo"));
				r.put(cce, f);
			} catch (Exception ex) {
				erros.put(f.getName(), ex.getMessage());
			}
		}
		return r;
	}

	/**
	 * Stores each answered document and correction letter with its state, and moves each answer file into the backup folder (when
	 * given); the answer of an authorised invoice is first copied into the folder of the invoices to print (when given); a denied invoice
	 * gets the situation and cancellation reason given.
	 */
	@SuppressWarnings("rawtypes")
	public void processarRetornos(java.util.Map documentos, java.util.Map cartas, String pastaBackup, String pastaImprimir, Ab19 sitDocNfeDenegada, Ab19 motCancNfeDenegada,
			Decimal excluirPedNfeDenegada) throws Exception {
		for (Object o : documentos.keySet()) {
			atualizarValidacaoDocumento((Ea01) o, sitDocNfeDenegada, motCancNfeDenegada, excluirPedNfeDenegada);
			java.io.File f = (java.io.File) documentos.get(o);
			if (f != null && situacaoDocumento(((Ea01) o).getEa01codvalidnfe()) == NFE_AUTORIZADA && pastaImprimir != null && new java.io.File(pastaImprimir.trim()).isDirectory())
				java.nio.file.Files.copy(f.toPath(), new java.io.File(pastaImprimir.trim(), f.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			move((java.io.File) documentos.get(o), pastaBackup);
		}
		for (Object o : cartas.keySet()) {
			atualizarValidacaoCCe((Ea0128) o);
			move((java.io.File) cartas.get(o), pastaBackup);
		}
	}

	private static void move(java.io.File f, String pasta) throws Exception {
		if (f == null || pasta == null || pasta.trim().length() == 0 || !new java.io.File(pasta.trim()).isDirectory()) return;
		java.nio.file.Files.move(f.toPath(), new java.io.File(pasta.trim(), f.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}
}
