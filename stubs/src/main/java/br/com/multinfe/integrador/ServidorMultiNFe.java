// PLAIN STAND-IN for the MultiNFe server (a remote service, not here): answers the login, checks each document received with the program's NF-e schema (SRF parameter PATHSCHEMAXMLNFE, SchemaValidator as SRF0217) and keeps its answer in memory for the queries.
package br.com.multinfe.integrador;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import br.com.multinfe.http.pacotes.KeyParameter;
import br.com.multinfe.http.pacotes.MultiNFeResponse;
import br.com.multinfe.http.pacotes.MultiNfeRequest;
import br.com.multinfe.http.pacotes.ResponseStatus;
import br.com.multitec.utils.xml.ElementXml;
import sam.business.srf.SchemaValidator;
import sam.dao.kernel.RootDAO;

public final class ServidorMultiNFe {
	/** The contract number this stand-in gives its users. */
	private static final Long CONTRATO = 1L;
	private static final AtomicInteger SEQUENCIA = new AtomicInteger();
	/** What was received, by the sender's protocol: the answer given. */
	private static final Map<String, MultiNFeResponse> RECEBIDOS = new ConcurrentHashMap<String, MultiNFeResponse>();

	private ServidorMultiNFe() {
	}

	/** LOGAR: OK for a user with a password (no local transmitter, no update, no storage); CONSULTAR: the answer kept for the protocol. */
	public static MultiNFeResponse responder(MultiNfeRequest request) {
		if (request.getAction() == br.com.multinfe.kernel.TipoAction.LOGAR) {
			if (request.getUsuario() == null || request.getUsuario().trim().isEmpty() || request.getSenha() == null || request.getSenha().isEmpty()) {
				return new MultiNFeResponse(ResponseStatus.FAIL, "Usu\u00e1rio ou senha n\u00e3o informados");
			}
			MultiNFeResponse r = new MultiNFeResponse(ResponseStatus.OK, "Usu\u00e1rio conectado");
			r.putParam(KeyParameter.PRECISA_ATUALIZAR, 0);
			r.putParam(KeyParameter.CONTRATO, CONTRATO);
			r.putParam(KeyParameter.TRANSMISSOR_LOCAL, Boolean.FALSE);
			r.putParam(KeyParameter.DIGITACAO_A3, Boolean.FALSE);
			r.putParam(KeyParameter.POSSUI_ARMAZENAMENTO, Boolean.FALSE);
			return r;
		}
		if (request.getAction() == br.com.multinfe.kernel.TipoAction.CONSULTAR) {
			MultiNFeResponse r = RECEBIDOS.get(String.valueOf(request.getProtocolo()));
			return r != null ? r : new MultiNFeResponse(ResponseStatus.FAIL, "Nenhum documento recebido com o protocolo " + request.getProtocolo());
		}
		return new MultiNFeResponse(ResponseStatus.FAIL, "A\u00e7\u00e3o n\u00e3o atendida por esta requisi\u00e7\u00e3o: " + request.getAction());
	}

	/**
	 * A document received (a file path or the XML text): rejected (cStat 225) with the schema's errors, else answered as the tax authority
	 * answers its action (acao of documentoNFe: 1/6 authorized 100 with the nfeProc, 2/3 event 135, 5 voiding 102; another XML is stored).
	 */
	public static MultiNFeResponse receber(String documento, String usuario, String protocolo) throws ServerFatalException {
		try {
			File arquivo = new File(documento);
			String xml = arquivo.isFile() ? new String(Files.readAllBytes(arquivo.toPath()), "UTF-8") : documento;
			String xsd = RootDAO.factory.getAb01DAO().findOneStringByCcp("PATHSCHEMAXMLNFE", "SRF");
			if (xsd == null || !new File(xsd.trim()).isFile()) {
				throw new ServerFatalException("Schema XSD da NF-e n\u00e3o encontrado: informe o arquivo no par\u00e2metro PATHSCHEMAXMLNFE - SRF" + (xsd == null ? "." : " (" + xsd + ")."));
			}
			SchemaValidator validador = new SchemaValidator();
			validador.validate(xml, new File(xsd.trim()));
			List<String> erros = validador.getListaComErrosDeValidacao();
			MultiNFeResponse r = new MultiNFeResponse(ResponseStatus.OK, null);
			if (!erros.isEmpty()) {
				r.setcStat(225);
				r.setMsg("Rejei\u00e7\u00e3o: Falha no Schema XML: " + String.join("; ", erros));
			} else {
				ElementXml doc = ElementXml.parse(xml);
				String acao = doc.getName().equals("documentoNFe") ? doc.getElement().getAttribute("acao") : "";
				String dh = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
				String prot = new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + String.format("%03d", SEQUENCIA.incrementAndGet() % 1000);
				r.setAprovado(true);
				if (acao.equals("1") || acao.equals("6")) {
					String chave = chave(doc, usuario, acao.equals("6"));
					resposta(r, 100, "Autorizado o uso da NF-e", "<nfeProc versao=\"" + doc.getElement().getAttribute("versao") + "\"><NFe><infNFe Id=\"NFe" + chave + "\">"
							+ xml.replaceFirst("^\\s*<\\?xml[^>]*\\?>", "") + "</infNFe></NFe><protNFe><infProt><chNFe>" + chave + "</chNFe><dhRecbto>" + dh + "</dhRecbto><nProt>" + prot
							+ "</nProt><cStat>100</cStat><xMotivo>Autorizado o uso da NF-e</xMotivo></infProt></protNFe></nfeProc>");
				} else if (acao.equals("2") || acao.equals("3")) {
					String correcao = doc.findChildValue("ea0128correcao");
					String seq = doc.findChildValue("ea0128seq");
					resposta(r, 135, "Evento registrado e vinculado a NF-e", "<procEventoNFe>" + (correcao == null ? "" : "<evento><infEvento><detEvento><xCorrecao>"
							+ escapa(correcao) + "</xCorrecao></detEvento></infEvento></evento>") + "<retEvento><infEvento><cStat>135</cStat><xMotivo>Evento registrado e vinculado a NF-e</xMotivo><nSeqEvento>"
							+ (seq == null ? 1 : Integer.parseInt(seq.trim())) + "</nSeqEvento><dhRegEvento>" + dh + "</dhRegEvento><nProt>" + prot + "</nProt></infEvento></retEvento></procEventoNFe>");
				} else if (acao.equals("5")) {
					resposta(r, 102, "Inutiliza\u00e7\u00e3o de n\u00famero homologado", "<retInutNFe><infInut><cStat>102</cStat><xMotivo>Inutiliza\u00e7\u00e3o de n\u00famero homologado</xMotivo><dhRecbto>"
							+ dh + "</dhRecbto><nProt>" + prot + "</nProt></infInut></retInutNFe>");
				} else {
					resposta(r, 100, "Documento armazenado", null);
				}
			}
			RECEBIDOS.put(String.valueOf(protocolo), r);
			return r;
		} catch (ServerFatalException e) {
			throw e;
		} catch (Exception e) {
			throw new ServerFatalException("Falha ao processar o documento recebido: " + e.getMessage(), e);
		}
	}

	private static void resposta(MultiNFeResponse r, int cStat, String msg, String xml) {
		r.setcStat(cStat);
		r.setMsg(msg);
		r.setXml(xml);
	}

	/** An access key of its own: no state (00), issue year and month, the user's digits as CNPJ, model, series, number, kind of issue, the record's id and the check digit (modulo 11). */
	private static String chave(ElementXml doc, String usuario, boolean nfce) {
		String emissao = doc.findChildValue("ea01dtemis");
		String base = "00" + (emissao == null ? "0000" : emissao.substring(2, 4) + emissao.substring(5, 7)) + digitos(usuario, 14) + (nfce ? "65" : "55")
				+ digitos(doc.findChildValue("ea01serie"), 3) + digitos(doc.findChildValue("ea01num"), 9) + digitos(doc.getElement().getAttribute("modelo"), 1)
				+ digitos(doc.findChild("ea01") == null ? null : doc.findChild("ea01").getElement().getAttribute("id"), 8);
		int soma = 0;
		for (int i = base.length() - 1, peso = 2; i >= 0; i--, peso = peso == 9 ? 2 : peso + 1) {
			soma += (base.charAt(i) - '0') * peso;
		}
		int dv = 11 - soma % 11;
		return base + (dv >= 10 ? 0 : dv);
	}

	private static String digitos(String s, int tamanho) {
		String d = "0".repeat(tamanho) + (s == null ? "" : s.replaceAll("\\D", ""));
		return d.substring(d.length() - tamanho);
	}

	private static String escapa(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
