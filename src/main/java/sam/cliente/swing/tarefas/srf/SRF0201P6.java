/*
 * Shows a modal dialog for one NF-e document (Ea01) and its XML file, and emails that XML from a
 * sender address the user picks to the address stored on the document. The constructor stores the
 * document and file and then builds the fixed-position form. isTarefaValida loads the sender
 * records the logged user may use, and the navigation control reads that list each time it
 * queries. windowLoad closes the dialog when the document or file is missing. The send button
 * builds an HTML message and attaches the XML, plus a PDF made from a Jasper layout when "XML e
 * DANFe" is selected.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.mail.util.ByteArrayDataSource;
import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.apache.commons.mail.EmailException;

import sam.business.kernel.Email;
import sam.business.srf.SRF3001BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea012DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa48;
import sam.vo.srf.Ea01;

public class SRF0201P6 extends TelaProcesso {

	// Fields
	private Label label1;
	private Label lblCaminhoArquivoXMLNFe;
	private Label label3;
	private TextFieldArquivo txtIDMDocumento;
	private TextFieldNavegacao nvgRemetente;
	private Label label2;
	private Panel panel1;
	private RadioButton rdoEnviarXMLDANFe;
	private RadioButton rdoEnviarSomenteXML;
	private Button btnEnviarEmail;
	//
	private ControleDeNavegacao controleAa48Doc;
	/**
	 * Ids of the Aa48 sender records allowed for the logged user; the navigation where clause
	 * reads this field at query time, so a list assigned later is the one used.
	 */
	private List<Long> aa48ids;
	private Ea012DAO ea012Dao;
	private SRF3001BO srf3001Bo;
	//
	private Ea01 ea01;
	/**
	 * XML file shown in the path label and attached to every email sent from this dialog.
	 */
	private File fileXML;

	public SRF0201P6(Dialog owner, Ea01 _ea01, File _fileXML) {
		super(owner);
		this.ea01 = _ea01;
		this.fileXML = _fileXML;
		super.setTitle("SRF0201P6 - Consulta XML NF-e");
		initComponents();
		super.setModal(true);
	}

	protected void initComponents() {
		this.label1 = new Label();
		this.lblCaminhoArquivoXMLNFe = new Label();
		this.label3 = new Label();
		this.txtIDMDocumento = new TextFieldArquivo();
		this.nvgRemetente = new TextFieldNavegacao();
		this.label2 = new Label();
		this.panel1 = new Panel();
		this.rdoEnviarXMLDANFe = new RadioButton();
		this.rdoEnviarSomenteXML = new RadioButton();
		this.btnEnviarEmail = new Button();
		//
		Container contentPane = getContentPane();
		// A null layout means every component is placed by the explicit bounds set below.
		contentPane.setLayout(null);
		this.label1.setText("Caminho do arquivo XML NFe");
		contentPane.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(4, 6), this.label1.getPreferredSize()));
		this.lblCaminhoArquivoXMLNFe.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(this.lblCaminhoArquivoXMLNFe);
		this.lblCaminhoArquivoXMLNFe.setBounds(3, 20, 647, 20);
		this.label3.setText("Local do arquivo Jasper para geração da DANFe");
		contentPane.add(this.label3);
		this.label3.setBounds(4, 45, 267, 14);
		contentPane.add(this.txtIDMDocumento);
		this.txtIDMDocumento.setBounds(4, 61, 647, 21);
		this.nvgRemetente.setMaxLength(100);
		contentPane.add(this.nvgRemetente);
		this.nvgRemetente.setBounds(4, 104, 381, 20);
		this.label2.setText("E-mail (Remetente/De)");
		contentPane.add(this.label2);
		this.label2.setBounds(new Rectangle(new Point(4, 87), this.label2.getPreferredSize()));
		this.panel1.setBorder(new TitledBorder(null, "Anexar", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11))); //$NON-NLS-1$ 
		this.panel1.setLayout(null);
		this.rdoEnviarXMLDANFe.setText("XML e DANFe");
		this.rdoEnviarXMLDANFe.setSelectDefault(true);
		this.rdoEnviarXMLDANFe.setSelected(true);
		this.panel1.add(this.rdoEnviarXMLDANFe);
		this.rdoEnviarXMLDANFe.setBounds(new Rectangle(new Point(25, 14), this.rdoEnviarXMLDANFe.getPreferredSize()));
		this.rdoEnviarSomenteXML.setText("Somente XML");
		this.panel1.add(this.rdoEnviarSomenteXML);
		this.rdoEnviarSomenteXML.setBounds(new Rectangle(new Point(152, 14), this.rdoEnviarSomenteXML.getPreferredSize()));
		//
		{
			// Sizes the panel to the far right and bottom edges of its children plus its right and
			// bottom insets, since a null-layout panel cannot work out a preferred size itself.
			Dimension preferredSize = new Dimension(); 
			for(int i = 0; i < this.panel1.getComponentCount(); i++) {
				Rectangle bounds = this.panel1.getComponent(i).getBounds(); 
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width); 
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height); 
			}
			Insets insets = this.panel1.getInsets(); 
			preferredSize.width += insets.right; 
			preferredSize.height += insets.bottom; 
			this.panel1.setMinimumSize(preferredSize); 
			this.panel1.setPreferredSize(preferredSize); 
		}
		contentPane.add(this.panel1);
		this.panel1.setBounds(387, 87, 266, 39);
		this.btnEnviarEmail.setText("Enviar E-mail"); 
		this.btnEnviarEmail.addActionListener(new ActionListener() {
			@Override
            public void actionPerformed(ActionEvent e) {
				btnEnviarEmailActionPerformed(e); 
			}
		});
		contentPane.add(this.btnEnviarEmail);
		this.btnEnviarEmail.setBounds(492, 134, 159, 28);
		//
		{
			// Same sizing for the content pane, so pack() below fits the window to the outermost
			// component; the button's right edge at 651 and bottom at 162 drive the result.
			Dimension preferredSize = new Dimension(); 
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds(); 
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width); 
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height); 
			}
			Insets insets = contentPane.getInsets(); 
			preferredSize.width += insets.right; 
			preferredSize.height += insets.bottom; 
			contentPane.setMinimumSize(preferredSize); 
			contentPane.setPreferredSize(preferredSize); 
		}
		pack();
		setLocationRelativeTo(getOwner());
		// controles manuais
		ButtonGroup buttonGroup = new ButtonGroup();
		// Grouping the radios makes them mutually exclusive; "XML e DANFe" starts selected.
		buttonGroup.add(rdoEnviarXMLDANFe);
		buttonGroup.add(rdoEnviarSomenteXML);
		//
		ea012Dao = RootDAO.factory.getEa012DAO();
		srf3001Bo = ProcessoMultitec.factory.getSRF3001BO();
		// Sender lookup limited to ids in aa48ids whose aa48di is null or later than the current
		// moment, so records with a past aa48di are not offered.
		controleAa48Doc = new ControleDeNavegacao(Aa48.class) {
			@Override
            public ParametrosWhere getWhereNavegacao(Integer objetoId) {
				return ParametrosWhere.createWhere(
					"aa48id IN (:aa48ids) AND (:data < aa48di OR aa48di IS NULL) ", //$NON-NLS-1$
					new String[] { "aa48ids", "data" }, //$NON-NLS-1$ //$NON-NLS-2$
					new Object[] { SRF0201P6.this.aa48ids, new Date() });
			}
		};
		controleAa48Doc.adicionaComponente(nvgRemetente, "aa48email"); //$NON-NLS-1$
		// With ids already loaded, the first one is preselected. Otherwise the list is set to a
		// single -1 so the IN list still has one element.
		if(aa48ids != null && aa48ids.size() > 0) {
			controleAa48Doc.setObjetoIdTextFieldNavegacao(aa48ids.get(0));
		} else {
			aa48ids = new ArrayList<Long>();
			aa48ids.add(-1L);
		}
		//
		super.setComponenteFocoInicial(txtIDMDocumento);
		super.setFocusOrder(txtIDMDocumento, nvgRemetente, rdoEnviarXMLDANFe, rdoEnviarSomenteXML, btnEnviarEmail);
	}
	
	@Override
	protected boolean isTarefaValida() {
		// Replaces aa48ids with the ids for the logged user's aa30id; it always returns true, so
		// this step never blocks the task.
		aa48ids = RootDAO.factory.getAa481DAO().findAa48idsByUsuario(getVariaveisDoSistema().getUsuarioLogado().getAa30id());
		return true;	
	}

	@Override
	protected void windowLoad() {
		try {
			// Both the document and its XML file are needed, so either null closes the dialog
			// before anything else is shown.
			if(ea01 == null) {
				Mensagem.exibirMensagem("Não foi encontrado o documento."); 
				this.dispose();
				return;
			}
			if(fileXML == null) {
				Mensagem.exibirMensagem("Não foi encontrado o arquivo XML NFe do documento."); 
				this.dispose();
				return;
			}
			// getCanonicalPath can throw IOException, which the catch below reports before closing
			// the dialog.
			this.lblCaminhoArquivoXMLNFe.setText(fileXML.getCanonicalPath());
		} catch(Exception e) {
			TelaErro.trataErro(e,"Erro ao abrir tela de consulta de XML NFe."); //$NON-NLS-1$
			this.dispose();
		}
	}
	
	private void btnEnviarEmailActionPerformed(ActionEvent e) {
		try {
			// A sender record must be selected, because it is passed to the Email constructor
			// below.
			if(controleAa48Doc.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o e-mail origem/remetente (de)."); 
				nvgRemetente.requestFocus();
				return;
			}
			String emailDestinatario = ea01.getDadosAdicionaisEa012().getEa012email();
			// The recipient comes from the document's Ea012 data; without it there is nobody to
			// send to.
			if(emailDestinatario == null) { 
				Mensagem.exibirMensagem("Não há e-mail da entidade no documento."); 
				return;
			}
			// The wait cursor is set only after the checks; the finally block restores the default
			// cursor on every path, including the early returns above.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The subject joins the active company's aa65na with the document number, for example
			// "X - Arq. Digital Ref. a Nota Fiscal: 123" for number 123.
			String assunto = getVariaveisDoSistema().getEmpresaAtiva().getAa65na()+" - Arq. Digital Ref. a Nota Fiscal: "+ea01.getEa01num();
			StringBuilder corpoMensagem = new StringBuilder("");
			corpoMensagem.append("<html><body>Esta mensagem refere-se a Nota Fiscal Eletrônica Nacional de número <b>"+ea01.getEa01num()+"</b> emitida para:");
			corpoMensagem.append("<p><b>Cliente:</b> "+ea01.getAb80ByEa01ent().getAa80().getAa80nome());
			corpoMensagem.append("<br><b>CNPJ:</b> "+ea01.getAb80ByEa01ent().getAa80().getAa80ni()); 
			corpoMensagem.append("<p> Para verificar a autorização da SEFAZ referente à nota acima mencionada, acesse o site <a href='http://www.nfe.fazenda.gov.br/portal'>www.nfe.fazenda.gov.br/portal</a>");
			corpoMensagem.append("<p>Chave de acesso: "+ea01.getEa01chavenfe());
			corpoMensagem.append("<br>Protocolo: "+ea01.getEa01protnfe());
			corpoMensagem.append("<p>Este e-mail foi enviado automaticamente pelo ERP Exemplo da EMPRESA EXEMPLO"); //$NON-NLS-1$
			corpoMensagem.append("<p>Acesse o site: <a href='http://www.empresa-exemplo.example'>www.empresa-exemplo.example</a>"); //$NON-NLS-1$
			Email arqEmail = new Email((Aa48) controleAa48Doc.getObjeto());
			arqEmail.setAssunto(assunto);
			arqEmail.setCorpoMsg(corpoMensagem.toString());
			arqEmail.setEmailDestinoPara(emailDestinatario);
			// The XML is attached whichever radio is selected; the PDF below is added only for
			// "XML e DANFe".
			arqEmail.anexar(fileXML);
			if(rdoEnviarXMLDANFe.isSelected()) {
				ListResultSet listResultSet = ea012Dao.findIdsAndPcdNfEmitirByIdDocumento(ea01.getEa01id());
				ArrayList listaAguardanto = new ArrayList();
				// Builds the DANFe print from the document's ids, using the Jasper file path typed
				// in txtIDMDocumento.
				JasperPrint dadosIDMDoc = srf3001Bo.criaDadosIDMDocumento(listResultSet, txtIDMDocumento.getValorString(), 0, listaAguardanto); 
				byte[] jasperPrintByteArray = JasperExportManager.exportReportToPdf(dadosIDMDoc); 
				ByteArrayDataSource byteArrayDataSource = new ByteArrayDataSource(jasperPrintByteArray, "application/pdf"); 
				// The PDF takes the XML's name with ".xml" replaced, e.g. "nfe123.xml" becomes
				// "nfe123.pdf"; String.replace is case-sensitive and replaces every occurrence.
				String nomeArquivo = fileXML.getName().replace(".xml",".pdf"); 
				arqEmail.anexar(byteArrayDataSource, nomeArquivo, nomeArquivo);
			}
			arqEmail.enviar();
			Mensagem.exibirMensagem("E-mail enviado com sucesso!");
		} catch(EmailException ex) {
			// Mail errors and validation errors show as warnings with their message; any other
			// exception goes to the generic error screen.
			Mensagem.exibirMensagem("Problema ao enviar email.\n"+ex.getMessage(),TipoMensagem.WARNING); 
		} catch(ValidacaoException ex){
			Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex,"Erro ao enviar email."); //$NON-NLS-1$
		} finally {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	// Properties
	public Label getLabel1() {
		return label1;
	}
	
	public Label getLblCaminhoArquivoXMLNFe() {
		return lblCaminhoArquivoXMLNFe;
	}
	
	public Label getLabel3() {
		return label3;
	}
	
	public TextFieldArquivo getTxtIDMDocumento() {
		return txtIDMDocumento;
	}
	
	public TextFieldNavegacao getNvgRemetente() {
		return nvgRemetente;
	}
	
	public Label getLabel2() {
		return label2;
	}
	
	public Panel getPanel1() {
		return panel1;
	}
	
	/**
	 * Selection of this radio decides whether the send action generates and attaches the PDF.
	 */
	public RadioButton getRdoEnviarXMLDANFe() {
		return rdoEnviarXMLDANFe;
	}
	
	public RadioButton getRdoEnviarSomenteXML() {
		return rdoEnviarSomenteXML;
	}
	
	public Button getBtnEnviarEmail() {
		return btnEnviarEmail;
	}
	
}
