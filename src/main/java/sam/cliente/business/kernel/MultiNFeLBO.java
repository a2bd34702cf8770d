/*
 * Generates an electronic invoice or event file for a document, sends it either through a local
 * transmitter or the integration client, and writes the returned status, protocol and timestamps
 * back onto the Ea01 or Ea0128 records through SRF0206BO. When backup is requested, it also saves
 * the returned XML, or the unsigned generated file, under a dated folder layout, and may email the
 * XML and a PDF to the recipients gathered from the document. Every progress message from the
 * remote calls is forwarded to setMensagem by an anonymous ConnectionListener. Login against the
 * remote server, storage upload of an existing file and setup of the shared Variaveis singleton
 * from Ab09 settings sit beside the main flow.
 */
package sam.cliente.business.kernel;

import br.com.multinfe.http.pacotes.KeyParameter;
import br.com.multinfe.http.pacotes.MultiNFeResponse;
import br.com.multinfe.http.pacotes.MultiNfeRequest;
import br.com.multinfe.http.pacotes.ResponseStatus;
import br.com.multinfe.integrador.ConnectionException;
import br.com.multinfe.integrador.ConnectionListener;
import br.com.multinfe.integrador.LocalRastreador;
import br.com.multinfe.integrador.RestClient;
import br.com.multinfe.integrador.ServerFatalException;
import br.com.multinfe.integrador.Variaveis;
import br.com.multinfe.integrador.transmissor.TransmissorIntegracao;
import br.com.multinfe.integrador.transmissor.TransmissorLocal;
import br.com.multinfe.kernel.AbstractRastreador;
import br.com.multinfe.kernel.FalhaProcessamentoException;
import br.com.multinfe.kernel.TipoAction;
import br.com.multinfe.kernel.dfe.DFeCreator;
import br.com.multinfe.kernel.dfe.NFeProc;
import br.com.multinfe.kernel.xml.XmlConverter;
import br.com.multinfe.transmissor.webservices.Certificado;
import br.com.multitec.utils.Utils;
import br.com.multitec.utils.xml.ElementXml;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.mail.util.ByteArrayDataSource;

import net.sf.jasperreports.engine.JasperExportManager;

import org.apache.log4j.Logger;

import sam.business.kernel.Email;
import sam.business.srf.SRF0206BO;
import sam.business.srf.SRF3001BO;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.multinfe.MultinfeUtils;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea012DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa48;
import sam.vo.cgs.Ab09;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea0128;

public class MultiNFeLBO extends ProcessoMultitec {
	private Ab01DAO ab01Dao = RootDAO.factory.getAb01DAO();
	private Ea012DAO ea012Dao = RootDAO.factory.getEa012DAO();
	private SRF3001BO srf3001Bo = ProcessoMultitec.factory.getSRF3001BO();
	
	private static final Logger log = Logger.getLogger(MultiNFeLBO.class);
	/**
	 * Folder layout for backups, read once in the constructor: 1 adds a yyyy-MM-dd subfolder, any
	 * other positive value a yyyy-MM subfolder, and zero or below none.
	 */
	private int armazenarXML;
	/**
	 * When true, the notification email also goes to each representative linked to the document.
	 */
	private boolean enviarEmailRepresentantes;
	
	public MultiNFeLBO() {
		Decimal d = this.ab01Dao.findOneDecimalByCcp("ARMAZENARXML", "SRF");
		// A missing parameter falls back to daily folders (1).
		this.armazenarXML = d==null ? 1 : d.intValue();
		
		d = this.ab01Dao.findOneDecimalByCcp("ENVIARXMLREP", "SRF");
		// Only the exact value 1 turns representative emails on; a missing value or any other
		// number leaves them off.
		this.enviarEmailRepresentantes = d==null ? false : d.intValue()==1;
	}
	
	/**
	 * Returns the response from the chosen transmitter after the records are updated; the backup
	 * and email steps run only when gravarBackup is true.
	 */
	public MultiNFeResponse transmitir(
			Ea01 ea01, 
			Ea0128 ea0128, 
			int action, 
			int modelo, 
			Calendar dteCancelamento,
			String justificativa, 
			String diretorioBase, 
			String diretorioSecundario,
			boolean gravarBackup,
			int versaoLayout,
			Ab19 motivoDevolucao,
			Ab19 produtorRural,
			Decimal identificacaoNota,
			Aa48 aa48,
			Aa48 aa48destino,
			String empresaAtiva) throws FalhaProcessamentoException, ServerFatalException, ConnectionException, Exception, ThreadCanceladaException {
		
		// One protocol string per call is shared by the log line, the transmitter and the local
		// tracker, so they all refer to the same transmission.
		String protocolo = AbstractRastreador.criaProtocolo();
		log.info("Iniciando transmissão de documento, PROTOCOLO: "+protocolo);
		
		///////////////////
		// GERA O ARQUIVO
		ConnectionListener listener = new ConnectionListener() {
			// Relays each progress text from the transmitter to this process's message display.
			@Override
			public void addText(String text) {
				MultiNFeLBO.this.setMensagem(text);
			}
		};
		
		super.setMensagem("Gerando arquivo. Documento: "+ea01.getEa01num());
		// Action 4 is handled exactly as action 1 from here on, including the file generator, the
		// record update branch and the backup file name.
		if (action==4) {
			action = 1;
		}
		
		String filePath = null;
		// Layout 3 uses the 3G generator and any other value the 4G one; the correction record is
		// passed instead of the document when present.
		if (versaoLayout==3){
			filePath = ProcessoMultitec.factory.getSRF0205BO_3G().gerarArquivoNFe(action, ea0128!=null ? ea0128 : ea01, modelo, dteCancelamento, justificativa, aa48destino==null?null:aa48destino.getAa48email());
		}
		else{
			filePath = ProcessoMultitec.factory.getSRF0205BO_4G().gerarArquivoNFe(action, ea0128!=null ? ea0128 : ea01, modelo, dteCancelamento, justificativa, aa48destino==null?null:aa48destino.getAa48email());
		}
		
		super.setMensagem("Transmitindo arquivo. Documento: "+filePath);
		////////////////////////////
		// ENVIA PARA O WEB SERVICE
		
		Variaveis variaveisInstance = Variaveis.getInstance();
		MultiNFeResponse resp=null;
		
		// The local path signs with a certificate loaded on this machine, while the other path
		// hands the file to the integration client.
		if (variaveisInstance.isTransmissorLocal()){
			log.info("Transmissão local no SAM 3");
			log.info("XML " + filePath);
			
			Certificado cert = null;
			try {
				// Any certificate loading failure becomes a ValidacaoException carrying the
				// original message, so transmission never starts without a certificate.
				cert = variaveisInstance.criarCertificadoLocal(listener);
			} catch (Exception e) {
				log.error("Erro ao carregar certificado", e);
				throw new ValidacaoException("Erro ao carregar certificado.\nMotivo: "+e.getMessage(), e);
			}
			
			resp = new TransmissorLocal().transmitir(variaveisInstance.getUsuario(), variaveisInstance.getSenha(), filePath, protocolo, listener, cert, variaveisInstance.getContratoTransmissorLocal(), variaveisInstance.isPossuiArmazenamento(), new LocalRastreador(protocolo));
			// On the local path, a cStat of 302 is also marked as approved before the records are
			// updated.
			if (resp.getcStat()==302){
				resp.setAprovado(true);
			}
		} else {
			// Transmitir o processo para o MultiNFe
			resp = new TransmissorIntegracao().transmitir(filePath, "SAM", protocolo, listener);
		}
		
		// An error cause is only logged here; processing continues with whatever status and XML
		// the response carries.
		if(resp.getCause() != null) {
		    log.error("MultiNfe retornou erro", resp.getCause());
		}
		////////////////////////////////////////////
		// Atualiza os dados da tabela SRF.Ea01
		super.setMensagem("Atualizando dados. Documento: "+ea01.getEa01num());
		SRF0206BO instance = new SRF0206BO();
		instance.setControleThread(this.getControleThread());
		if (ea01!=null){
			// Action 3 reads the event return: protocol from retEvento.infEvento.nProt and
			// registration time from dhRegEvento.
			if (action==3){
				ea01.setEa01codvalidnfe(resp.getcStat());
				ea01.setEa01descrvalidnfe(resp.getMsg());
				if (resp.getXml()!=null && resp.isAprovado()){
					ElementXml e = XmlConverter.string2Element(resp.getXml());
					ea01.setEa01protnfe(e.findChildValue("retEvento.infEvento.nProt"));
					// DateFormat.parse ignores text after the matched pattern, so a value such as
					// "...T10:15:30-03:00" is read as 10:15:30 in the local zone, and the offset
					// is dropped.
					SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
					String data = e.findChildValue("retEvento.infEvento.dhRegEvento");
					Calendar cal = new GregorianCalendar();
					cal.setTime(df.parse(data));
					ea01.setEa01dtrecnfe(cal.getTime());
					ea01.setEa01horarecnfe(new Time(cal.getTimeInMillis()));
				}
				instance.atualizarValidacaoDocumento(ea01, motivoDevolucao, produtorRural, identificacaoNota);
			} else if (action==2){				
				// Without an existing correction record, a new one is linked to the document's
				// Ea012 with status 1 and sequence 0.
				if (ea0128==null){
					ea0128 = new Ea0128();
					ea0128.setEa012(this.ea012Dao.findByUniqueKey(ea01.getEa01id()));
					ea0128.setEa0128status(1);
					ea0128.setEa0128seq(0);								
				}
				ea0128.setEa0128codvalid(resp.getcStat());
				ea0128.setEa0128descrvalid(resp.getMsg());
				if (resp.getXml()!=null){
					ElementXml e = XmlConverter.string2Element(resp.getXml());
					// The correction text is copied from the sent event only for records not yet
					// persisted (no id), so an existing record keeps its stored text.
					if (ea0128.getEa0128id()==null){
						ea0128.setEa0128correcao(e.findChildValue("evento.infEvento.detEvento.xCorrecao"));
					}
					if (resp.isAprovado()){
						Integer seq = ea0128.getEa0128seq();
						// Integer.parseInt throws NumberFormatException on null as well as on
						// non-numeric text, so a missing or bad nSeqEvento keeps the previous
						// sequence.
						try{
							seq = Integer.parseInt(e.findChildValue("retEvento.infEvento.nSeqEvento"));
						}catch(NumberFormatException nfe){}
						ea0128.setEa0128seq(seq);
						ea0128.setEa0128protocolo(e.findChildValue("retEvento.infEvento.nProt"));
						ea0128.setEa0128descrvalid(resp.getMsg());
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
						String data = e.findChildValue("retEvento.infEvento.dhRegEvento");
						Calendar cal = new GregorianCalendar();
						cal.setTime(df.parse(data));
						ea0128.setEa0128dtret(cal.getTime());
						ea0128.setEa0128horaret(new Time(cal.getTimeInMillis()));
					} 
				}
				instance.atualizarValidacaoCCe(ea0128);
			} else if (action==5){
				ea01.setEa01codvalidnfe(resp.getcStat());
				ea01.setEa01descrvalidnfe(resp.getMsg());
				if (resp.getXml()!=null && resp.isAprovado()){
					ElementXml e = XmlConverter.string2Element(resp.getXml());
					ea01.setEa01protnfe(e.findChildValue("infInut.nProt"));
					SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
					String data = e.findChildValue("infInut.dhRecbto");
					Calendar cal = new GregorianCalendar();
					cal.setTime(df.parse(data));
					ea01.setEa01dtrecnfe(cal.getTime());
					ea01.setEa01horarecnfe(new Time(cal.getTimeInMillis()));
				}
				instance.atualizarValidacaoDocumento(ea01, motivoDevolucao, produtorRural, identificacaoNota);
			} else {
				// Remaining actions carry a full invoice; the access key comes from the NFe ID,
				// e.g. "NFe" followed by the digits becomes just the digits after upper-casing and
				// removing "NFE".
				ea01.setEa01codvalidnfe(resp.getcStat());
				ea01.setEa01descrvalidnfe(resp.getMsg());
				if (resp.getXml()!=null){
					NFeProc proc = DFeCreator.createByDFeVersion().buildNFeProc(resp.getXml(), false);
					ea01.setEa01chavenfe(proc.getNFe().getID().toUpperCase().replace("NFE", ""));
					// Protocol and receipt time are also read when cStat is 1011, not only when
					// approved.
					if (resp.isAprovado() || resp.getcStat() == 1011) {
						ea01.setEa01protnfe(proc.getProtNFe().getNProt());
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
						String data = XmlConverter.string2Element(proc.getXml()).findChildValue("protNFe.infProt.dhRecbto");
						Calendar cal = new GregorianCalendar();
						cal.setTime(df.parse(data));
						ea01.setEa01dtrecnfe(cal.getTime());
						ea01.setEa01horarecnfe(new Time(cal.getTimeInMillis()));
						// For cStat 1011, the stored status code and message are replaced by those
						// inside protNFe.
						if (resp.getcStat() == 1011) {
							ea01.setEa01codvalidnfe(proc.getProtNFe().getCStat());
							ea01.setEa01descrvalidnfe(proc.getProtNFe().getXMotivo());
						}
					}
				}
				instance.atualizarValidacaoDocumento(ea01, motivoDevolucao, produtorRural, identificacaoNota);
			}
		}
		
		// The backup block needs ea01, and the email step inside it needs a written file.
		if (gravarBackup){
			/////////////////////////
			// GRAVA BACKUP DO ARQUIVO
			super.setMensagem("Backup. Documento: "+ea01.getEa01num());
			File xml = null;
			try{
				// Returned XML is written to the base folder and, when a different secondary
				// folder is given, copied there too; only the base file is kept for attachment and
				// the returned path.
				if (resp.getXml()!=null){
					xml = this.gravarXML(diretorioBase, ea01.getEa01num(), ea01.getEa01dtemis(), action, ea01.getEa01chavenfe(), resp);
					if (diretorioSecundario!=null && !diretorioSecundario.equals(diretorioBase)){
						this.gravarXML(diretorioSecundario, ea01.getEa01num(), ea01.getEa01dtemis(), action, ea01.getEa01chavenfe(), resp);
					}
				}else {
					// Without returned XML, the generated file path is saved through the unsigned
					// variant, in the base folder only.
					xml = this.gravarXMLSemAssinatura(diretorioBase, ea01.getEa01num(), ea01.getEa01dtemis(), action, ea01.getEa01chavenfe(), resp, filePath);
				} 
			}catch(IOException e){
				throw e;
			}
			
			///////////////////////////////////////////
			//Envio de e-mail do documento para o cliente
			if (resp.getXml()!=null && resp.isAprovado() && Variaveis.getInstance().isTransmissorLocal()){
				// Only actions 1, 2 and 3 send email, and only for approved responses with XML on
				// the local transmitter.
				if ((action==1 || action==3 || action==2)){
					try {
						// Requires an email sender configuration and a customer that wants the
						// XML, the PDF or both (flag value 1).
						if (aa48!=null && xml!=null && (ea01.getAb80ByEa01ent().getAb80nfexml().equals(1)||ea01.getAb80ByEa01ent().getAb80nfedanfe().equals(1))){
							super.setMensagem("Enviando e-mail. Documento: "+ea01.getEa01num());
							// A set drops repeated addresses, so a customer listed also as carrier
							// or representative gets one copy.
							Set<String> destinatarios = new HashSet<String>();
							Ea012 ea012 = this.ea012Dao.findByUniqueKey(ea01.getEa01id());
							if (ea012!=null){
								if (ea012.getEa012email()!=null){
									destinatarios.add(ea012.getEa012email());
								}
								Ab80 despacho = ea012.getAb80ByEa012despacho();
								if (despacho != null && despacho.getAa80().getAa80email() != null){
									destinatarios.add(despacho.getAa80().getAa80email());
								}
							}
							if (aa48destino!=null){
								destinatarios.add(aa48destino.getAa48email());
							}
							// Each representative slot 0 to 4 is checked separately; empty slots
							// are skipped.
							if (this.enviarEmailRepresentantes){
								if (ea01.getAb80ByEa01rep0()!=null){
									destinatarios.add(ea01.getAb80ByEa01rep0().getAa80().getAa80email());
								}
								if (ea01.getAb80ByEa01rep1()!=null){
									destinatarios.add(ea01.getAb80ByEa01rep1().getAa80().getAa80email());
								}
								if (ea01.getAb80ByEa01rep2()!=null){
									destinatarios.add(ea01.getAb80ByEa01rep2().getAa80().getAa80email());
								}
								if (ea01.getAb80ByEa01rep3()!=null){
									destinatarios.add(ea01.getAb80ByEa01rep3().getAa80().getAa80email());
								}
								if (ea01.getAb80ByEa01rep4()!=null){
									destinatarios.add(ea01.getAb80ByEa01rep4().getAa80().getAa80email());
								}
							}
							// Nothing is sent when no address was collected.
							if (destinatarios.size()>0){
								ByteArrayDataSource ba = null;
								String path = null;
								// The PDF is built only when the customer wants it, and its name
								// is the XML file name with ".xml" replaced by ".pdf".
								if (ea01.getAb80ByEa01ent().getAb80nfedanfe().equals(1)){
									ListResultSet irm = this.ea012Dao.findIdsAndPcdNfEmitirByIdDocumento(ea01.getEa01id());
									byte[] b = JasperExportManager.exportReportToPdf(this.srf3001Bo.criaDadosIDMDocumento(irm,empresaAtiva, 0,new ArrayList<>()));						
									ba = new ByteArrayDataSource(b,"application/pdf");
									path = xml.getName().replace(".xml", ".pdf");
								}									
								//Vincula a mensagem do assunto do e-mail, considera o padrão a ação de Envia de Documento
								String assunto = getVariaveisDoSistema().getEmpresaAtiva().getAa65na() + " - Arq. Digital Ref. a Nota Fiscal: "+ea01.getEa01num();
								//Vincula a mensagem do corpo do e-mail, considera o padrão a ação de Envia de Documento
								StringBuilder msg = new StringBuilder("");
								// The body text depends on the action: cancellation adds the
								// reason, correction adds the correction text, and all other
								// actions use the plain invoice text.
								if (action==3){
									msg.append("<html><body>Esta mensagem refere-se a Cancelamento de Nota Fiscal Eletrônica Nacional de número <b>"+ea01.getEa01num()+ "</b> emitida para:");
									msg.append("<p><b>Cliente:</b> "+ea01.getAb80ByEa01ent().getAa80().getAa80nome());
									msg.append("<br><b>CNPJ:</b> "+ea01.getAb80ByEa01ent().getAa80().getAa80ni());
									msg.append("<p><b>Motivo do cancelamento:</b> "+ea01.getAb19ByEa01cancmotivo().getAb19descr());
									msg.append("<p> Para verificar a autorização da SEFAZ referente à nota acima mencionada, acesse o site <a href='http://www.nfe.fazenda.gov.br/portal'>www.nfe.fazenda.gov.br/portal</a>");
                                    msg.append("<p>Chave de acesso: "+ea01.getEa01chavenfe());
                                    msg.append("<br>Protocolo: "+ea01.getEa01protnfe());
									msg.append("<p>Este e-mail foi enviado automaticamente pelo SAM (Software Administrativo Modelo) da EMPRESA MODELO");
									msg.append("<p>Acesse o site: <a href='http://www.fornecedor.example'>www.fornecedor.example</a>");
								} else if (action==2){
									msg.append("<html><body>Esta mensagem refere-se a Carta de Correção da Nota Fiscal Eletrônica Nacional de número <b>"+ea01.getEa01num()+ "</b> emitida para:");
									msg.append("<p><b>Cliente:</b> "+ea01.getAb80ByEa01ent().getAa80().getAa80nome());
									msg.append("<br><b>CNPJ:</b> "+ea01.getAb80ByEa01ent().getAa80().getAa80ni());
									msg.append("<p><b>Correção:</b> "+ea0128.getEa0128correcao());
                                    msg.append("<p> Para verificar a autorização da SEFAZ referente à nota acima mencionada, acesse o site <a href='http://www.nfe.fazenda.gov.br/portal'>www.nfe.fazenda.gov.br/portal</a>");
                                    msg.append("<p>Chave de acesso: "+ea01.getEa01chavenfe());
                                    msg.append("<br>Protocolo: "+ea01.getEa01protnfe());
                                    msg.append("<p>Este e-mail foi enviado automaticamente pelo SAM (Software Administrativo Modelo) da EMPRESA MODELO");
                                    msg.append("<p>Acesse o site: <a href='http://www.fornecedor.example'>www.fornecedor.example</a>");
								} else {
									if (action == 6)
										msg.append("<html><body>Esta mensagem refere-se a Nota Fiscal de Consumidor Eletrônica de número <b>"+ea01.getEa01num()+ "</b> emitida para:");
									else
										msg.append("<html><body>Esta mensagem refere-se a Nota Fiscal Eletrônica Nacional de número <b>"+ea01.getEa01num()+ "</b> emitida para:");
									msg.append("<p><b>Cliente:</b> "+ea01.getAb80ByEa01ent().getAa80().getAa80nome());
									msg.append("<br><b>CNPJ:</b> "+ea01.getAb80ByEa01ent().getAa80().getAa80ni());
									msg.append("<p> Para verificar a autorização da SEFAZ referente à nota acima mencionada, acesse o site <a href='http://www.nfe.fazenda.gov.br/portal'>www.nfe.fazenda.gov.br/portal</a>");
                                    msg.append("<p>Chave de acesso: "+ea01.getEa01chavenfe());
                                    msg.append("<br>Protocolo: "+ea01.getEa01protnfe());
                                    msg.append("<p>Este e-mail foi enviado automaticamente pelo SAM (Software Administrativo Modelo) da EMPRESA MODELO");
                                    msg.append("<p>Acesse o site: <a href='http://www.fornecedor.example'>www.fornecedor.example</a>");
								}
								// Sending is wrapped so that any failure while building or sending
								// the email is only logged and does not fail the transmission.
								Email mail = new Email(aa48);
								mail.setAssunto(assunto);
								mail.setCorpoMsg(msg.toString());
								//Anexa todos os destinatários, procurando repetição
								for (String email : destinatarios) {
									// A null address can reach the set from the destination or
									// representative lookups and is skipped here.
									if (email==null) continue;
									mail.setEmailDestinoPara(email);
								}
								//Anexa o arquivo digital
								if (ea01.getAb80ByEa01ent().getAb80nfexml().equals(1))
									mail.anexar(xml);
								
								if (ea01.getAb80ByEa01ent().getAb80nfedanfe().equals(1))
									mail.anexar(ba, path, path);
								
								mail.enviar();
							}
						}
					}catch(Exception e){
						log.error("\nErro ao enviar e-mail de NFe.", e);
					}
				}
			} 
			// The canonical path of the base backup file is returned to the caller as a response
			// parameter.
			resp.putParam(KeyParameter.PATH, xml.getCanonicalPath());
		}
		
		return resp;
	}
	
	/**
	 * Sends a LOGAR request with the client version and fails with a ValidacaoException pointing
	 * to the configuration task when the status is not OK.
	 */
	public MultiNFeResponse efetuarLogin(String usuario, String senha) throws ConnectionException, ServerFatalException, Exception {
		MultiNfeRequest request = new MultiNfeRequest(TipoAction.LOGAR, usuario, senha, AbstractRastreador.criaProtocolo());
		request.putParam(KeyParameter.INTEGRADOR_VERSAO, Variaveis.getInstance().getVersaoCliente());
		ConnectionListener listener = new ConnectionListener() {
			@Override
			public void addText(String text) {
				MultiNFeLBO.this.setMensagem(text);
			}
		};
		MultiNFeResponse response = new RestClient().transmitir(request, listener);
		if (response.getStatus()!=ResponseStatus.OK) {
			throw new ValidacaoException("Não foi possível se conectar ao servidor do MultiNFe: "+response.getMsg()+".\nVerifique as configurações do MultiNFe na tarefa, CGS0122-Configurações do MultiNFe");			
		}
		// A PRECISA_ATUALIZAR value of 2 or more shows a notice and starts the download; 1 or a
		// missing value does nothing.
		Integer v = (Integer)response.getParam(KeyParameter.PRECISA_ATUALIZAR);
		if (v!=null && v.intValue()>=2) {
			log.info("O MultiNFe precisa ser atualizado");
			Mensagem.exibirMensagem("A instalação do MultiNFe dentro do SAM está desatualizada, clique em OK para iniciar a atualização.");
			MultinfeUtils.downloadIntegradorMultiNFe();
		}
		return response;
	}
	
	/**
	 * Returns null when the upload is accepted and approved, otherwise the server message; any
	 * exception is rethrown as an unchecked RuntimeException.
	 */
	public String transmitirArmazenamento(File file) {
		try {
			Ab09 d = RootDAO.factory.getAb09DAO().findByUniqueKey();
			// The shared Variaveis settings are rebuilt from the stored Ab09 record first, with
			// the password hashed by MD5, so the upload uses those credentials and proxy settings.
			this.createVariaveisByAb09(d, Utils.createMD5(d.getAb09senha()));
						
			String msg="";
			// The file is read as UTF-8 line by line and each line gets a trailing "\n", so CRLF
			// endings become LF and the text always ends with a newline.
			try(BufferedReader reader = new BufferedReader( new InputStreamReader(new FileInputStream(file), Charset.forName("UTF-8")))) {
			  StringBuilder sb = new StringBuilder();
			  String line = reader.readLine();
			  while (line != null) {
			    sb.append(line).append("\n");
			    line = reader.readLine();
			  }
			  msg = sb.toString();
			}
			ConnectionListener listener = new ConnectionListener() {
				@Override
				public void addText(String text) {
					MultiNFeLBO.this.setMensagem(text);
				}
			};
			String protocolo = AbstractRastreador.criaProtocolo();
			// The file content, not its path, is what gets transmitted here.
			MultiNFeResponse resp = new TransmissorIntegracao().transmitir(msg, "SAM", protocolo, listener);
			if (resp.getStatus()==ResponseStatus.OK && resp.isAprovado()) {
				return null;
			}
			return resp.getMsg();
		} catch(Exception e) {
			throw new RuntimeException("Erro ao transmitir documento para armazenamento no MultiNFe", e);
		}
	}
	
	/**
	 * Replaces all Variaveis properties with values from Ab09; null text fields become empty
	 * strings, and the proxy flags and certificate type must be non-null, since intValue is called
	 * on them.
	 */
	public void createVariaveisByAb09(Ab09 bean, String senhaMD5){
		Variaveis.getInstance().createNewProperties();
		Variaveis.getInstance().setUsuario(bean.getAb09user());
		Variaveis.getInstance().setSenha(senhaMD5);
		// Flags are stored as the strings "true" or "false", with only 1 meaning true.
		Variaveis.getInstance().addPropertie("prox.enable", bean.getAb09usaproxy().intValue()==1 ? "true" : "false");
		Variaveis.getInstance().addPropertie("prox.http", bean.getAb09proxyurl()==null ? "" : bean.getAb09proxyurl());
		Variaveis.getInstance().addPropertie("prox.porta", bean.getAb09proxyporta()==null ? "" : (bean.getAb09proxyporta()+""));
		Variaveis.getInstance().addPropertie("prox.login.enable", bean.getAb09proxyaut().intValue()==1 ? "true" : "false");
		Variaveis.getInstance().addPropertie("prox.login", bean.getAb09proxyuser()==null ? "" : bean.getAb09proxyuser());
		Variaveis.getInstance().addPropertie("prox.pwd", bean.getAb09proxypwd()==null ? "" : bean.getAb09proxypwd());
		// Certificate type 1 puts the certificate into cert.windows, type 0 into cert.caminho, and
		// the other key is left empty; any other type leaves both empty.
		Variaveis.getInstance().addPropertie("cert.windows", bean.getAb09certtipo().intValue()==1 ? (bean.getAb09certificado()==null?"":bean.getAb09certificado()) : "");
		Variaveis.getInstance().addPropertie("cert.caminho", bean.getAb09certtipo().intValue()==0 ? (bean.getAb09certificado()==null?"":bean.getAb09certificado()) : "");
		Variaveis.getInstance().addPropertie("cert.pwd", bean.getAb09certpwd()==null?"":bean.getAb09certpwd());
	}
	
	/**
	 * Makes gravarXML write the given generated-file path text under a "_sem_assinatura" name by
	 * setting cStat to -1; the XML is cleared afterwards, while cStat stays -1.
	 */
	private File gravarXMLSemAssinatura(String path, Integer codigo, Date data, int action, String chaveAcesso, MultiNFeResponse resp, String filePath) throws IOException {
	    resp.setXml(filePath);
	    resp.setcStat(-1);
        File gravarXML = gravarXML(path,codigo, data, action, chaveAcesso, resp);
        // Clearing the XML again keeps the caller's later checks on getXml() seeing no returned
        // XML, so the email step is skipped.
        resp.setXml(null);
	    return gravarXML;
	}
	
	/**
	 * Builds the folder from the base path, the date layout and a FALHA subfolder for unapproved
	 * responses, then writes the response XML as UTF-8 to a new file that never overwrites an
	 * existing one.
	 */
	private File gravarXML(String path, Integer codigo, Date data, int action, String chaveAcesso, MultiNFeResponse resp) throws IOException{
		// With daily layout, files go under base/yyyy-MM-dd; with any other positive value, under
		// base/yyyy-MM.
		if (this.armazenarXML>0) {
			if (this.armazenarXML==1) {
				path = path+File.separator+new SimpleDateFormat("yyyy-MM-dd").format(data);	
			} else {
				path = path+File.separator+new SimpleDateFormat("yyyy-MM").format(data);
			}
		}
		// Every unapproved response, including the unsigned case, lands in a FALHA subfolder.
		if (!resp.isAprovado()) {
			path = path+File.separator+"FALHA";
		}
		File p = new File(path);
		if (!p.exists()) {
			p.mkdirs();
		}
		StringBuffer nomeXML = new StringBuffer("");
		// The name starts with the access key, or the document number when no key exists, followed
		// by "_" and a suffix only for actions 6, 2, 3 and 5.
		nomeXML.append(chaveAcesso==null?codigo:chaveAcesso);
		nomeXML.append("_");
		if (action==6){
			nomeXML.append("nfce");
		} else if(action == 2){
            nomeXML.append("cce");
        } else if (action==3){
			nomeXML.append("canc");
		} else if(action==5){
			nomeXML.append("inut");
		}
		// Example: key K with action 1 approved gives "K__aprov.xml"; number 123 with action 3
		// refused with cStat 539 gives "123_canc_falha_539.xml".
		if(resp.isAprovado()){
			nomeXML.append("_aprov.xml");
		}else if (resp.getcStat()==-1){
		    nomeXML.append("_sem_assinatura").append(".xml");
		}else{
			nomeXML.append("_falha_");
			nomeXML.append(resp.getcStat());
			nomeXML.append(".xml");
		}
		File f = new File(p,nomeXML.toString());
		// If "K__aprov.xml" exists, the loop tries "K__aprov_1.xml", then "K__aprov_2.xml", until
		// a free name is found.
		int i = 1;
		// Evita sobrescrever um arquivo existente acrescentando um sufixo numérico
		while(f.exists()){
			String name = nomeXML.toString().replace(".xml", "_"+i+".xml");
			f = new File(p,name);
			i++;
		}
		f.createNewFile();
		// The file is written with overwrite mode, after createNewFile has created it empty.
		byte[] b = resp.getXml().getBytes("UTF-8");
		FileOutputStream os = new FileOutputStream(f,false);
		os.write(b);
		os.flush();
		os.close();
        return f;
	}
	
}
