/*
 * Builds and runs a Swing report dialog that prints vacation notices and receipts for a range of
 * workers, cost centers and payment dates. The constructor lays out four titled panels and a days
 * field with absolute coordinates, then binds each code field and its name label to a navigation
 * control. windowLoad reads seven event codes from configuration and checks three of them against
 * Ab93, closing the dialog on the first one that is missing or on any exception. preImprimir
 * returns false, with a warning, when nothing is selected to print or the dates are reversed.
 * executaImprimir adds the active company's data and the subreport paths as parameters, then
 * fetches the report data on a background thread; it relies on the event-code fields that
 * windowLoad filled.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP1010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab93DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;

/**
 * Report screen whose state is split in two: Swing components created once in initComponents, and
 * the DAOs and event codes loaded each time windowLoad runs.
 */
public class SFP1010 extends TelaRelatorio {
	private Panel panel2;
	private TextFieldNavegacao nvgAb83TrabIni;
	private TextFieldNavegacao nvgAb83TrabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83NomeIni;
	private Label lblAb83NomeFim;
	private ButtonList btlAb83;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20CcIni;
	private TextFieldNavegacao nvgAb20CcFim;
	private Label label3;
	private Label label4;
	private Label lblAb20NomeIni;
	private Label lblAb20NomeFim;
	private ButtonList btlAb20;
	private Panel panel1;
	private Label label5;
	private Label label6;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel panel4;
	private CheckBox chkSolicitaAbono;
	private CheckBox chkSolicitaFerias;
	private CheckBox chkSolicita13;
	private CheckBox chkReciboFerias;
	private CheckBox chkReciboAbono;
	private CheckBox chkRecibo13;
	private Label label7;
	private TextFieldInteger txtDiasAdicPerGozo;

	/**
	 * Navigation controls, two per entity, each pairing a code field with the label that shows the
	 * matching name; the ButtonLists and the initial/final link in windowLoad depend on them.
	 */
	private ControleDeNavegacao controleAb83TrabIni;
	private ControleDeNavegacao controleAb83TrabFim;
	private ControleDeNavegacao controleAb20CcIni;
	private ControleDeNavegacao controleAb20CcFim;
	
	private Ab01DAO ab01dao;
	private Ab93DAO ab93dao;
	/**
	 * Event codes read in windowLoad, in this order. If the dialog stays open, all seven are
	 * non-null; the first three also exist in Ab93.
	 */
	private String feriasLiquida;
	private String abonoLiquido;
	private String adiant13Liquido;
	private String complFerRend;
	private String complFerDesc;
	private String complAbonoRend;
	private String complAbonoDesc;

	
	/**
	 * Construtor padrão
	 * @param frame frame main da aplicação
	 */
	public SFP1010(Frame frame) {
		// The parent setup must run before setTitle and initComponents can use the dialog.
		super(frame);
		super.setTitle("SFP1010 - Emissão de Avisos e Recibo de Férias");
		this.initComponents();
	}

	/**
	 * Inicializa e posiciona os componentes da tela
	 */
	private void initComponents() {
		//Inicializa componentes
		this.panel2 = new Panel();
		this.nvgAb83TrabIni = new TextFieldNavegacao();
		this.nvgAb83TrabFim = new TextFieldNavegacao();
		this.label1 = new Label();
		this.label2 = new Label();
		this.lblAb83NomeIni = new Label();
		this.lblAb83NomeFim = new Label();
		this.btlAb83 = new ButtonList();
		this.panel3 = new Panel();
		this.nvgAb20CcIni = new TextFieldNavegacao();
		this.nvgAb20CcFim = new TextFieldNavegacao();
		this.label3 = new Label();
		this.label4 = new Label();
		this.lblAb20NomeIni = new Label();
		this.lblAb20NomeFim = new Label();
		this.btlAb20 = new ButtonList();
		this.panel1 = new Panel();
		this.label5 = new Label();
		this.label6 = new Label();
		this.txtDataInicial = new TextFieldData();
		this.txtDataFinal = new TextFieldData();
		this.panel4 = new Panel();
		this.chkSolicitaAbono = new CheckBox();
		this.chkSolicitaFerias = new CheckBox();
		this.chkSolicita13 = new CheckBox();
		this.chkReciboFerias = new CheckBox();
		this.chkReciboAbono = new CheckBox();
		this.chkRecibo13 = new CheckBox();
		this.label7 = new Label();
		this.txtDiasAdicPerGozo = new TextFieldInteger();
		
		//======== this ========
			Container contentPane = getContentPane();
			// With a null layout nothing is arranged automatically, so every child below gets its
			// position and size from an explicit setBounds call.
			contentPane.setLayout(null);
			
			//======== panel2 ========
			{
				panel2.setBorder(new TitledBorder("Trabalhador"));
				panel2.setLayout(null);
				
				//---- nvgAb83TrabIni ----
				nvgAb83TrabIni.setMaxLength(10);
				panel2.add(nvgAb83TrabIni);
				// Only the width is fixed (99); the height follows the field's preferred height,
				// so it fits the look and feel in use.
				nvgAb83TrabIni.setBounds(40, 16, 99, nvgAb83TrabIni.getPreferredSize().height);
				
				//---- nvgAb83TrabFim ----
				nvgAb83TrabFim.setMaxLength(10);
				panel2.add(nvgAb83TrabFim);
				nvgAb83TrabFim.setBounds(40, 41, 99, nvgAb83TrabFim.getPreferredSize().height);
				
				//---- label1 ----
				label1.setText("Inicial");
				panel2.add(label1);
				// Labels keep their preferred size and are placed only by their top-left point, so
				// the text is never clipped.
				label1.setBounds(new Rectangle(new Point(7, 22), label1.getPreferredSize()));
				
				//---- label2 ----
				label2.setText("Final");
				panel2.add(label2);
				label2.setBounds(new Rectangle(new Point(7, 47), label2.getPreferredSize()));
				
				//---- lblAb83NomeIni ----
				lblAb83NomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb83NomeIni);
				lblAb83NomeIni.setBounds(141, 16, 245, 20);
				
				//---- lblAb83NomeFim ----
				lblAb83NomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb83NomeFim);
				lblAb83NomeFim.setBounds(141, 41, 245, 20);
				
				//---- btlAb83 ----
				panel2.add(btlAb83);
				// The button list sits to the right of both name labels and spans the two rows (y
				// 23 to 56).
				btlAb83.setBounds(391, 23, 40, 33);
				
				{ // compute preferred size
					// Under a null layout, the preferred size is the largest right and bottom edge
					// of any child plus the right and bottom insets. Left and top insets are not
					// added because the child bounds already start past them. Example for panel2:
					// the button's right edge is 391+40=431 and the name label's is 141+245=386,
					// so width is 431 plus insets.right; the bottom edge is 41+20=61 unless a
					// field's preferred height reaches lower.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel2.getComponentCount(); i++) {
						Rectangle bounds = panel2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel2.setMinimumSize(preferredSize);
					panel2.setPreferredSize(preferredSize);
				}
			}
			// The bounds set right after adding fix the panel at 440x71 inside the content pane,
			// whatever preferred size was computed above.
			contentPane.add(panel2);
			panel2.setBounds(2, 1, 440, 71);
			
			//======== panel3 ========
			{
				panel3.setBorder(new TitledBorder("Centro de Custo"));
				panel3.setLayout(null);
				
				//---- nvgAb20CcIni ----
				nvgAb20CcIni.setMaxLength(7);
				panel3.add(nvgAb20CcIni);
				nvgAb20CcIni.setBounds(40, 16, 80, nvgAb20CcIni.getPreferredSize().height);
				
				//---- nvgAb20CcFim ----
				nvgAb20CcFim.setMaxLength(7);
				panel3.add(nvgAb20CcFim);
				nvgAb20CcFim.setBounds(40, 41, 80, nvgAb20CcFim.getPreferredSize().height);
				
				//---- label3 ----
				label3.setText("Inicial");
				panel3.add(label3);
				label3.setBounds(new Rectangle(new Point(7, 22), label3.getPreferredSize()));
				
				//---- label4 ----
				label4.setText("Final");
				panel3.add(label4);
				label4.setBounds(new Rectangle(new Point(7, 47), label4.getPreferredSize()));
				
				//---- lblAb20NomeIni ----
				lblAb20NomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb20NomeIni);
				lblAb20NomeIni.setBounds(122, 16, 214, 20);
				
				//---- lblAb20NomeFim ----
				lblAb20NomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb20NomeFim);
				lblAb20NomeFim.setBounds(122, 41, 214, 20);
				
				//---- btlAb20 ----
				panel3.add(btlAb20);
				btlAb20.setBounds(342, 21, 40, 33);
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel3.getComponentCount(); i++) {
						Rectangle bounds = panel3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel3.setMinimumSize(preferredSize);
					panel3.setPreferredSize(preferredSize);
				}
			}
			contentPane.add(panel3);
			// Placed at x=444, just right of panel2, which ends at 2+440=442. Its right edge is
			// 444+392=836.
			panel3.setBounds(444, 1, 392, 71);
			
			//======== panel1 ========
			{
				panel1.setBorder(new TitledBorder("Data de pagamento"));
				panel1.setLayout(null);
				
				//---- label5 ----
				label5.setText("Inicial");
				panel1.add(label5);
				// Unlike the other panels, these labels use fixed widths and heights instead of
				// their preferred sizes.
				label5.setBounds(7, 29, 27, 14);
				
				//---- label6 ----
				label6.setText("Final");
				panel1.add(label6);
				label6.setBounds(7, 56, 22, 14);
				panel1.add(txtDataInicial);
				txtDataInicial.setBounds(40, 22, 100, 21);
				panel1.add(txtDataFinal);
				txtDataFinal.setBounds(40, 49, 100, 21);
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel1.getComponentCount(); i++) {
						Rectangle bounds = panel1.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel1.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel1.setMinimumSize(preferredSize);
					panel1.setPreferredSize(preferredSize);
				}
			}
			contentPane.add(panel1);
			// Starts the second row at y=71, where the first-row panels end (1+71=72, so they
			// overlap by one pixel).
			panel1.setBounds(2, 71, 151, 82);
			
			//======== panel4 ========
			{
				panel4.setBorder(new TitledBorder("Imprimir"));
				panel4.setLayout(null);
				
				//---- chkSolicitaAbono ----
				chkSolicitaAbono.setText("Solicita\u00e7\u00e3o de abono pecuni\u00e1rio");
				// All six checkboxes start selected, so the at-least-one check in preImprimir
				// fails only after the user clears every box.
				chkSolicitaAbono.setSelected(true);
				panel4.add(chkSolicitaAbono);
				chkSolicitaAbono.setBounds(new Rectangle(new Point(8, 15), chkSolicitaAbono.getPreferredSize()));
				
				//---- chkSolicitaFerias ----
				chkSolicitaFerias.setText("Notifica\u00e7\u00e3o de sa\u00edda de f\u00e9rias");
				chkSolicitaFerias.setSelected(true);
				panel4.add(chkSolicitaFerias);
				chkSolicitaFerias.setBounds(new Rectangle(new Point(8, 36), chkSolicitaFerias.getPreferredSize()));
				
				//---- chkSolicita13 ----
				chkSolicita13.setText("Solicita\u00e7\u00e3o de adiantamento de 13\u00ba sal\u00e1rio");
				chkSolicita13.setSelected(true);
				panel4.add(chkSolicita13);
				chkSolicita13.setBounds(new Rectangle(new Point(8, 57), chkSolicita13.getPreferredSize()));
				
				//---- chkReciboFerias ----
				chkReciboFerias.setText("Recibo de f\u00e9rias");
				chkReciboFerias.setSelected(true);
				panel4.add(chkReciboFerias);
				// The second column starts at x=329 so the receipt options line up beside the
				// matching request options.
				chkReciboFerias.setBounds(new Rectangle(new Point(329, 15), chkReciboFerias.getPreferredSize()));
				
				//---- chkReciboAbono ----
				chkReciboAbono.setText("Recibo de abono");
				chkReciboAbono.setSelected(true);
				panel4.add(chkReciboAbono);
				chkReciboAbono.setBounds(new Rectangle(new Point(329, 36), chkReciboAbono.getPreferredSize()));
				
				//---- chkRecibo13 ----
				chkRecibo13.setText("Recibo de adiantamento de 13\u00ba sal\u00e1rio");
				chkRecibo13.setSelected(true);
				panel4.add(chkRecibo13);
				chkRecibo13.setBounds(new Rectangle(new Point(329, 57), chkRecibo13.getPreferredSize()));
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel4.getComponentCount(); i++) {
						Rectangle bounds = panel4.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel4.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel4.setMinimumSize(preferredSize);
					panel4.setPreferredSize(preferredSize);
				}
			}
			contentPane.add(panel4);
			// Fills the rest of the second row: it starts at 155, after panel1 (2+151=153), and
			// ends at 155+681=836, the same right edge as panel3.
			panel4.setBounds(155, 71, 681, 82);
			
			//---- label7 ----
			label7.setText("Dias a serem adicionados no fim do per\u00edodo de gozo");
			contentPane.add(label7);
			label7.setBounds(new Rectangle(new Point(4, 165), label7.getPreferredSize()));
			
			//---- txtDiasAdicPerGozo ----
			txtDiasAdicPerGozo.setMaxValue(9999L);
			contentPane.add(txtDiasAdicPerGozo);
			txtDiasAdicPerGozo.setBounds(new Rectangle(new Point(258, 158), txtDiasAdicPerGozo.getPreferredSize()));
			
			{ // compute preferred size
				// Same edge scan for the content pane. The widest edge is 836 (panel3 and panel4).
				// The lowest edge is whichever of panel4 (71+82=153) and the days field (158 plus
				// its preferred height) reaches further down.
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
			// pack sizes the window from the preferred size just set, so it must come after that
			// block. The dialog is then centered over its owner.
			pack();
			setLocationRelativeTo(getOwner());
			
		//Demais configurações de componentes
		controleAb83TrabIni = new ControleDeNavegacao(Ab83.class);
		controleAb83TrabIni.adicionaComponente(nvgAb83TrabIni, "ab83codigo");
		controleAb83TrabIni.adicionaComponente(lblAb83NomeIni, "ab83nome");

		controleAb83TrabFim = new ControleDeNavegacao(Ab83.class);
		controleAb83TrabFim.adicionaComponente(nvgAb83TrabFim, "ab83codigo");
		controleAb83TrabFim.adicionaComponente(lblAb83NomeFim, "ab83nome");

		// Each column spec has the form "field;header". Both controls are passed in, so the list
		// can fill the initial and final pair. Its getWhereInicialFinal output is later passed to
		// the business object as the worker filter.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código","ab83nome;Nome"} , controleAb83TrabIni, controleAb83TrabFim);
		
		controleAb20CcIni = new ControleDeNavegacao(Ab20.class);
		controleAb20CcIni.adicionaComponente(nvgAb20CcIni, "ab20codigo");
		controleAb20CcIni.adicionaComponente(lblAb20NomeIni, "ab20nome");
		
		controleAb20CcFim = new ControleDeNavegacao(Ab20.class);
		controleAb20CcFim.adicionaComponente(nvgAb20CcFim, "ab20codigo");
		controleAb20CcFim.adicionaComponente(lblAb20NomeFim, "ab20nome");
		
		// Same setup for cost centers. btlAb20.getWhereInicialFinal supplies the second filter in
		// executaImprimir.
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;Código","ab20nome;Nome"} , controleAb20CcIni, controleAb20CcFim);
		
		// Both date fields are set to show their default value.
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		// The report name set here is later read back as the TITULO_RELATORIO parameter.
		super.getTxtNomeRelatorio().setText("Emissão de Avisos e Recibos de Férias");
		super.setComponenteFocoInicial(nvgAb83TrabIni);
		// Focus moves through the fields in the order they appear on screen: workers, cost
		// centers, dates, the six checkboxes, then the days field.
		super.setFocusOrder(nvgAb83TrabIni,nvgAb83TrabFim,nvgAb20CcIni,nvgAb20CcFim,
				txtDataInicial,txtDataFinal, chkSolicitaAbono, chkSolicitaFerias, 
				chkSolicita13, chkReciboFerias, chkReciboAbono, chkRecibo13, txtDiasAdicPerGozo);
	}
	
	/**
	 * Evento para quando a tela for exibida
	 */
	@Override
	protected void windowLoad(){
		// The DAOs are fetched each time the window loads, not in the constructor. The background
		// thread in executaImprimir uses ab93dao again.
		this.ab01dao = RootDAO.factory.getAb01DAO();
		this.ab93dao = RootDAO.factory.getAb93DAO();
		
		try {
			//Recuperando e verificando o evento cadastrado para férias líquida
			this.feriasLiquida = this.ab01dao.findOneStringByCcp("EVEFERIASLIQUIDA", "SFP");
			if (this.feriasLiquida == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para férias líquida.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			
			//Recuperando e verificando o evento cadastrado para abono líquido
			this.abonoLiquido = this.ab01dao.findOneStringByCcp("EVEABONOLIQUIDO", "SFP");
			if (this.abonoLiquido == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para abono líquido.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			
			//Recuperando e verificando o evento cadastrado para adiantamento de 13º
			this.adiant13Liquido = this.ab01dao.findOneStringByCcp("EVEAD13LIQUIDO", "SFP");
			if (this.adiant13Liquido == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para adiantamento de 13º.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			
			//Recuperando e verificando o evento cadastrado para complemento de férias rendimentos
			this.complFerRend = this.ab01dao.findOneStringByCcp("EVECOMPLFERREND", "SFP");
			if (this.complFerRend == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para complemento de férias rendimentos.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			
			//Recuperando e verificando o evento cadastrado para complemento de férias descontos
			this.complFerDesc = this.ab01dao.findOneStringByCcp("EVECOMPLFERDESC", "SFP");
			if (this.complFerDesc == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para complemento de férias descontos.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			
			//Recuperando e verificando o evento cadastrado para complemento de abono rendimentos
			this.complAbonoRend = this.ab01dao.findOneStringByCcp("EVECOMPLABONOREND", "SFP");
			if (this.complAbonoRend == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para complemento de abono rendimentos.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			
			//Recuperando e verificando o evento cadastrado para complemento de abono descontos
			this.complAbonoDesc = this.ab01dao.findOneStringByCcp("EVECOMPLABONODESC", "SFP");
			if (this.complAbonoDesc == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para complemento de abono descontos.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			
			//Verificando se o evento de cód. de prov. para férias líquida existe
			Ab93 ab93 = this.ab93dao.findByUniqueKey(this.feriasLiquida);
			if (ab93 == null) {
				Mensagem.exibirMensagem("Evento cadastrado para férias líquida não encontrado.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			
			//Verificando se o evento de cód. de prov. para abono líquido existe
			ab93 = this.ab93dao.findByUniqueKey(this.abonoLiquido);
			if (ab93 == null) {
				Mensagem.exibirMensagem("Evento cadastrado para abono líquido não encontrado.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			
			//Verificando se o evento de cód. de prov. para adiantamento de 13º existe
			ab93 = this.ab93dao.findByUniqueKey(this.adiant13Liquido);
			if (ab93 == null) {
				Mensagem.exibirMensagem("Evento cadastrado para adiantamento de 13º não encontrado.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			
			// Runs only after every configuration check has passed, linking each initial/final
			// pair of navigation controls.
			ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
			ControleDeNavegacao.inicialFinal(controleAb20CcIni, controleAb20CcFim);
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			dispose();
		}
	}
	
	/**
	 * Validation before printing: returns false, with a warning, when the options cannot produce a
	 * report.
	 */
	@Override
	protected boolean preImprimir() {
		// At least one of the six request or receipt options must be selected.
		if(! (chkSolicitaAbono.isSelected() || chkSolicitaFerias.isSelected() || chkSolicita13.isSelected() ||
				chkReciboFerias.isSelected() || chkReciboAbono.isSelected() || chkRecibo13.isSelected())){
			Mensagem.exibirMensagem("É necessário informar uma solicitação ou recibo para imprimir.", TipoMensagem.WARNING);
			return false;
		}
		
		// A negative compareTo means the final date is earlier than the initial one. Equal dates
		// pass, so a single payment day is valid: 10th to 10th gives 0 and is accepted, while 10th
		// to 9th gives a negative value and is rejected.
		if(txtDataFinal.getValorDate().compareTo(txtDataInicial.getValorDate()) < 0){
			Mensagem.exibirMensagem("A data final não pode ser menor do que a data inicial.", TipoMensagem.WARNING);
			txtDataFinal.requestFocus();
			return false;
		}
		
		return true;
	}
	
	/**
	 * Builds the report parameters on the calling thread, then starts a background thread for the
	 * data query.
	 */
	@Override
	protected void executaImprimir() throws Exception, ThreadCanceladaException {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		
		// The company data comes from the active company in the system variables.
		Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
		
		String enderecoEmpresa = null;
		
		// The street and number are joined only when a street exists. "Street" with "100" gives
		// "Street, 100", and a street with a null number stays unchanged. With no street the
		// address stays null, even if a number is set.
		if (empresaAtiva.getAa65endereco() != null) {
			if (empresaAtiva.getAa65numero() != null) {
				enderecoEmpresa = empresaAtiva.getAa65endereco() + ", " +  empresaAtiva.getAa65numero();
			} else {
				enderecoEmpresa = empresaAtiva.getAa65endereco();
			}
		}
		
		// The postal code is read only when the related record exists; otherwise the parameter is
		// null.
		String cepEmpresa = empresaAtiva.getAa62ByAa65cep() !=  null ? empresaAtiva.getAa62ByAa65cep().getAa62cep() : null;
		
		super.addParametro("EMP_RS", empresaAtiva.getAa65rs());
		super.addParametro("EMP_SFPTI", empresaAtiva.getAa65sfpti1());
		super.addParametro("EMP_NI", empresaAtiva.getAa65ni());
		super.addParametro("EMP_CEI", empresaAtiva.getAa65cei());
		super.addParametro("EMP_ENDERECO", enderecoEmpresa);
		super.addParametro("EMP_COMPLEM", empresaAtiva.getAa65complem());
		super.addParametro("EMP_BAIRRO", empresaAtiva.getAa65bairro());
		super.addParametro("EMP_CEP", cepEmpresa);
		// The city and state both come from the company's municipality record.
		super.addParametro("EMP_CIDADE", empresaAtiva.getAa601ByAa65municipio().getAa601nome());
		super.addParametro("EMP_UF", empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf());
		// Paths to the five compiled subreports are passed so the main report can find them at run
		// time.
		super.addParametro("sfp1010r4s1Path", super.getCaminhoRelatorio("SFP1010R4S1.jasper"));
		super.addParametro("sfp1010r4s2Path", super.getCaminhoRelatorio("SFP1010R4S2.jasper"));
		super.addParametro("sfp1010r5s1Path", super.getCaminhoRelatorio("SFP1010R5S1.jasper"));
		super.addParametro("sfp1010r5s2Path", super.getCaminhoRelatorio("SFP1010R5S2.jasper"));
		super.addParametro("sfp1010r6s1Path", super.getCaminhoRelatorio("SFP1010R6S1.jasper"));
		
		// The query runs inside MultitecSwingThread, with "Aguarde... " as its message.
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// The three Ab93 records are fetched again inside the thread, not kept from
				// windowLoad, and only their ids are passed on.
				Ab93 ab93Ferias = ab93dao.findByUniqueKey(feriasLiquida);
				Ab93 ab93Abono = ab93dao.findByUniqueKey(abonoLiquido);
				Ab93 ab93Adiant13 = ab93dao.findByUniqueKey(adiant13Liquido);
				
				SFP1010BO sfp1010BO = ProcessoMultitec.factory.getSFP1010BO();
				// The business object is given this thread's control object before the query runs.
				sfp1010BO.setControleThread(getControleThread());
				// The result is stored in the inherited print field. Note the flag order: vacation
				// request comes before bonus request, unlike the checkbox layout, so any change to
				// this call must keep the business object's parameter order.
				print = sfp1010BO.getDadosRelatorioAvisosRecibosFerias(btlAb83.getWhereInicialFinal(), 
																	   btlAb20.getWhereInicialFinal(), 
																	   txtDataInicial.getValorDate(), 
																	   txtDataFinal.getValorDate(), 
																	   complFerRend,
																	   complFerDesc,
																	   complAbonoRend,
																	   complAbonoDesc,
																	   chkSolicitaFerias.isSelected(),
																	   chkSolicitaAbono.isSelected(),
																	   chkSolicita13.isSelected(),
																	   chkReciboFerias.isSelected(),
																	   chkReciboAbono.isSelected(),
																	   chkRecibo13.isSelected(),
																	   ab93Ferias.getAb93id(),
																	   ab93Abono.getAb93id(),
																	   ab93Adiant13.getAb93id(),
																	   txtDiasAdicPerGozo.getValorInteger(),
																	   getParametros());
				// Returning true signals that the run completed; failures propagate as exceptions
				// from the calls above.
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Plain accessors from here to the end return the same component instances that initComponents
	 * created and placed.
	 */
	public Label getLabel7() {
		return label7;
	}
	
	public TextFieldInteger getTxtDiasAdicPerGozo() {
		return txtDiasAdicPerGozo;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83TrabIni() {
		return nvgAb83TrabIni;
	}

	public TextFieldNavegacao getNvgAb83TrabFim() {
		return nvgAb83TrabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83NomeIni() {
		return lblAb83NomeIni;
	}

	public Label getLblAb83NomeFim() {
		return lblAb83NomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20CcIni() {
		return nvgAb20CcIni;
	}

	public TextFieldNavegacao getNvgAb20CcFim() {
		return nvgAb20CcFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20NomeIni() {
		return lblAb20NomeIni;
	}

	public Label getLblAb20NomeFim() {
		return lblAb20NomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Panel getPanel4() {
		return panel4;
	}

	/**
	 * The checkbox getters return the live components, so selecting or clearing them from outside
	 * changes both the preImprimir check and the flags sent to the report.
	 */
	public CheckBox getChkSolicitaAbono() {
		return chkSolicitaAbono;
	}

	public CheckBox getChkSolicitaFerias() {
		return chkSolicitaFerias;
	}

	public CheckBox getChkSolicita13() {
		return chkSolicita13;
	}

	public CheckBox getChkReciboFerias() {
		return chkReciboFerias;
	}

	public CheckBox getChkReciboAbono() {
		return chkReciboAbono;
	}

	public CheckBox getChkRecibo13() {
		return chkRecibo13;
	}
	
}
