/*
 * Swing report screen that prints a list of entity codes within an initial/final code range. It
 * also asks for a page-or-sheet label, an emission date, a draft flag and the last used page of
 * the entry or exit book. windowLoad prepares the two range controls and loads both stored
 * last-page numbers from the general parameters under ENTULTPAG and SAIULTPAG for module SLF.
 * executaImprimir builds the report parameters and fetches the data on a background thread,
 * storing the print and its page count. posImprimir then advances and saves the chosen book's last
 * page, but only for a printed, non-draft report.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.slf.SLF5010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab80;

public class SLF5010 extends TelaRelatorio {

	private Panel panel3;
	private RadioButton rdoImpressaoPagina;
	private RadioButton rdoImpressaoFolha;
	private Label label4;
	private TextFieldData txtEmissao;
	private CheckBox chkRascunho;
	private Panel pnlControleAa81;
	private Label labelAb80codigoIni2;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin2;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel panel1;
	private TextFieldInteger txtPaginaE;
	private TextFieldInteger txtPaginaS;
	private RadioButton rdoEntrada;
	private RadioButton rdoSaida;
	/**
	 * Used only in windowLoad to read the two last-page parameters; writes go through ab01BO in
	 * posImprimir.
	 */
	private Ab01DAO ab01Dao;
	private Ab01BO ab01BO;
	/**
	 * Initial and final range controls; each binds a code field to ab80codigo and a bevelled name
	 * label to aa80na.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	/**
	 * Page count of the most recent report, written by the background thread in executaImprimir
	 * and added to the book's last page in posImprimir; 0 when the print has no page list.
	 */
	private Integer numPaginasRelatorio;

	public SLF5010(Frame frame) {
		super(frame);
		setTitle("SLF5010 - Lista de Códigos de Emitentes Modelo P10");
		initComponents();
		// Default report name, sent later as the TITULO_RELATORIO parameter.
		super.getTxtNomeRelatorio().setValor("Lista de Códigos de Emitentes");
	}

	/**
	 * Builds every component with absolute positioning, since the content pane and each titled
	 * panel use a null layout, then wires the range controls, the print listener and the focus
	 * order.
	 */
	protected void initComponents() {
		this.panel3 = new Panel();
		this.rdoImpressaoPagina = new RadioButton();
		this.rdoImpressaoFolha = new RadioButton();
		this.label4 = new Label();
		this.txtEmissao = new TextFieldData();
		this.chkRascunho = new CheckBox();
		this.pnlControleAa81 = new Panel();
		this.labelAb80codigoIni2 = new Label();
		this.nvgAb80I = new TextFieldNavegacao();
		this.labelAb80codigoFin2 = new Label();
		this.nvgAb80F = new TextFieldNavegacao();
		this.btlAb80 = new ButtonList();
		this.lblAa80naI = new Label();
		this.lblAa80naF = new Label();
		this.panel1 = new Panel();
		this.txtPaginaE = new TextFieldInteger();
		this.txtPaginaS = new TextFieldInteger();
		this.rdoEntrada = new RadioButton();
		this.rdoSaida = new RadioButton();
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		// =========== >>> panel3 <<< ===========
		{
			this.panel3.setBorder(new TitledBorder("Impressão por"));
			this.panel3.setLayout(null);
			// ---- rdoImpressaoPagina ----
			this.rdoImpressaoPagina.setText("P\u00e1gina");
			// Página is the default choice, so PAGINA_FOLHA is "Página :" unless Folha is picked.
			this.rdoImpressaoPagina.setSelectDefault(true);
			this.rdoImpressaoPagina.setSelected(true);
			this.panel3.add(this.rdoImpressaoPagina);
			{
				Dimension d = this.rdoImpressaoPagina.getPreferredSize();
				this.rdoImpressaoPagina.setBounds(11, 21, d.width, 13);
			}
			// ---- rdoImpressaoFolha ----
			this.rdoImpressaoFolha.setText("Folha");
			this.panel3.add(this.rdoImpressaoFolha);
			{
				Dimension d = this.rdoImpressaoFolha.getPreferredSize();
				this.rdoImpressaoFolha.setBounds(11, 42, d.width, 13);
			}
			{
				// The preferred and minimum size come from the farthest right and bottom edge of
				// any child plus the right and bottom insets; for example, Folha at y 42 with
				// height 13 gives a height of 55 plus the bottom inset.
				Dimension dim = new Dimension();
				for ( int i = 0; i < this.panel3.getComponentCount(); i++ ) {
					Rectangle d = this.panel3.getComponent(i).getBounds();
					dim.width = Math.max(d.x + d.width, dim.width);
					dim.height = Math.max(d.y + d.height, dim.height);
				}
				Insets ins = this.panel3.getInsets();
				dim.width += ins.right;
				dim.height += ins.bottom;
				this.panel3.setMinimumSize(dim);
				this.panel3.setPreferredSize(dim);
			}
			contentPane.add(this.panel3);
			// Under the null layout, these explicit bounds, not the computed preferred size,
			// decide the panel's real size on screen.
			this.panel3.setBounds(3, 75, 98, 63);
		}
		// ---- label4 ----
		this.label4.setText("Data de Emiss\u00e3o");
		contentPane.add(this.label4);
		this.label4.setBounds(244, 80, 80, 13);
		contentPane.add(this.txtEmissao);
		this.txtEmissao.setBounds(244, 94, 100, 20);
		// ---- chkRascunho ----
		this.chkRascunho.setText("Esta emiss\u00e3o \u00e9 um rascunho");
		this.chkRascunho
				.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		// Draft is checked by default, so the page counters are neither used nor advanced until
		// the user clears it.
		this.chkRascunho.setSelected(true);
		this.chkRascunho.setSelectDefault(true);
		this.chkRascunho.setHorizontalAlignment(SwingConstants.LEFT);
		contentPane.add(this.chkRascunho);
		this.chkRascunho.setBounds(244, 123, 162, 16);
		// ---- pnlControleAa81 ----
		{
			this.pnlControleAa81.setBorder(new TitledBorder("Entidades"));
			this.pnlControleAa81.setLayout(null);
			// ---- labelAb80codigoIni2 ----
			this.labelAb80codigoIni2.setText("Inicial");
			this.pnlControleAa81.add(this.labelAb80codigoIni2);
			this.labelAb80codigoIni2.setBounds(new Rectangle(new Point(8, 23),
					this.labelAb80codigoIni2.getPreferredSize()));
			// Codes typed in either range field are limited to 10 characters.
			this.nvgAb80I.setMaxLength(10);
			this.pnlControleAa81.add(this.nvgAb80I);
			this.nvgAb80I.setBounds(38, 17, 99, this.nvgAb80I
					.getPreferredSize().height);
			// ---- labelAb80codigoFin2 ----
			this.labelAb80codigoFin2.setText("Final");
			this.pnlControleAa81.add(this.labelAb80codigoFin2);
			this.labelAb80codigoFin2.setBounds(new Rectangle(new Point(8, 47),
					this.labelAb80codigoFin2.getPreferredSize()));
			this.nvgAb80F.setMaxLength(10);
			this.pnlControleAa81.add(this.nvgAb80F);
			this.nvgAb80F.setBounds(38, 41, 99, this.nvgAb80F
					.getPreferredSize().height);
			this.pnlControleAa81.add(this.btlAb80);
			// The list button sits right of the name labels, which span x 140 to 356.
			this.btlAb80.setBounds(360, 23, 40, 31);
			this.lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa81.add(this.lblAa80naI);
			this.lblAa80naI.setBounds(140, 17, 216, 20);
			this.lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa81.add(this.lblAa80naF);
			this.lblAa80naF.setBounds(140, 41, 216, 20);
			{
				Dimension dim = new Dimension();
				for ( int i = 0; i < this.pnlControleAa81.getComponentCount(); i++ ) {
					Rectangle d = this.pnlControleAa81.getComponent(i)
							.getBounds();
					dim.width = Math.max(d.x + d.width, dim.width);
					dim.height = Math.max(d.y + d.height, dim.height);
				}
				Insets ins = this.pnlControleAa81.getInsets();
				dim.width += ins.right;
				dim.height += ins.bottom;
				this.pnlControleAa81.setMinimumSize(dim);
				this.pnlControleAa81.setPreferredSize(dim);
			}
			contentPane.add(this.pnlControleAa81);
			this.pnlControleAa81.setBounds(3, 3, 407, 70);
		}
		// ---- panel1 ----
		{
			this.panel1.setBorder(new TitledBorder("Ultima P\u00e1gina do Livro"));
			this.panel1.setLayout(null);
			// Both last-page fields accept values up to 9999.
			this.txtPaginaE.setMaxValue(9999L);
			this.panel1.add(this.txtPaginaE);
			this.txtPaginaE.setBounds(85, 14, 34, 21);
			this.txtPaginaS.setMaxValue(9999L);
			this.panel1.add(this.txtPaginaS);
			this.txtPaginaS.setBounds(85, 37, 34, 21);
			this.rdoEntrada.setText("Entrada");
			this.rdoEntrada.setSelectDefault(true);
			this.rdoEntrada.setSelected(true);
			this.panel1.add(this.rdoEntrada);
			this.rdoEntrada.setBounds(new Rectangle(new Point(18, 17), this.rdoEntrada
					.getPreferredSize()));
			this.rdoSaida.setText("Sa\u00edda");
			this.panel1.add(this.rdoSaida);
			this.rdoSaida.setBounds(new Rectangle(new Point(18, 40), this.rdoSaida
					.getPreferredSize()));
			{
				Dimension dim = new Dimension();
				for ( int i = 0; i < this.panel1.getComponentCount(); i++ ) {
					Rectangle d = this.panel1.getComponent(i).getBounds();
					dim.width = Math.max(d.x + d.width, dim.width);
					dim.height = Math.max(d.y + d.height, dim.height);
				}
				Insets ins = this.panel1.getInsets();
				dim.width += ins.right;
				dim.height += ins.bottom;
				this.panel1.setMinimumSize(dim);
				this.panel1.setPreferredSize(dim);
			}
			contentPane.add(this.panel1);
			this.panel1.setBounds(101, 75, 140, 65);
		}

		{
			// The content pane size is measured the same way, so pack fits the window to its
			// children. Entity panel 3+407 = 410 gives the width; the book panel 75+65 = 140 gives
			// the height, before insets.
			Dimension dim = new Dimension();
			for ( int i = 0; i < contentPane.getComponentCount(); i++ ) {
				Rectangle d = contentPane.getComponent(i).getBounds();
				dim.width = Math.max(d.x + d.width, dim.width);
				dim.height = Math.max(d.y + d.height, dim.height);
			}
			Insets ins = contentPane.getInsets();
			dim.width += ins.right;
			dim.height += ins.bottom;
			contentPane.setMinimumSize(dim);
			contentPane.setPreferredSize(dim);
		}
		// pack must follow the preferred-size step it reads, and centring must follow pack so it
		// uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());
		// Each group makes its two radio buttons mutually exclusive: page versus sheet, and entry
		// versus exit book.
		ButtonGroup radioGroup0 = new ButtonGroup();
		{
			radioGroup0.add(this.rdoImpressaoPagina);
			radioGroup0.add(this.rdoImpressaoFolha);
		}
		ButtonGroup radioGroup1 = new ButtonGroup();
		{
			radioGroup1.add(this.rdoEntrada);
			radioGroup1.add(this.rdoSaida);
		}
		
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab01BO = ProcessoMultitec.factory.getAb01BO();

		txtEmissao.setExibeDefault(true);
		txtEmissao.setExibeDefault(true);
		// --- controle Ab80 ---
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
		btlAb80.configurarButtonList(this, "Entidades",
				new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" },
				controleAb80Ini, controleAb80Fin);

		// Print events are forwarded to posImprimir, which decides whether the book counter
		// advances.
		super.addReportPrintListener(new ReportPrintListener() {

			@Override
			public void printExecute(PrintEvent printEvent) {
				posImprimir(printEvent);
			}
			
		});

		// Focus starts on the initial code and follows the range, print mode, page fields, date
		// and draft flag.
		super.setComponenteFocoInicial(nvgAb80I);
		super.setFocusOrder(this.nvgAb80I,
							this.nvgAb80F,
							this.rdoImpressaoPagina,
							this.rdoImpressaoFolha,
							this.txtPaginaE,
							this.txtPaginaS,
							this.txtEmissao,
							this.chkRascunho);
	}


	@Override
	protected void windowLoad() {
		try {
			// --- controle Ab80 ---
			ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
			txtPaginaE.setValor(ab01Dao.findOneDecimalByCcp("ENTULTPAG", "SLF"));
			txtPaginaS.setValor(ab01Dao.findOneDecimalByCcp("SAIULTPAG", "SLF"));
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar dados Parâmetros Gerais do SAM.");
			dispose();
		}
	}

	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// A draft always starts at page 0. Otherwise the selected book's stored last page is used;
		// with Entrada selected and 120 in txtPaginaE, NUMERO_PAGINA is 120.
		if (chkRascunho.isSelected()) {
			super.addParametro("NUMERO_PAGINA", 0);
		} else {
			super.addParametro("NUMERO_PAGINA", rdoEntrada.isSelected() ? //
					txtPaginaE.getValorInteger() : txtPaginaS.getValorInteger());
		}
		// PERIODO takes the emission date exactly as the field's text shows it.
		super.addParametro("PERIODO", txtEmissao.getText());
		super.addParametro("PAGINA_FOLHA", rdoImpressaoPagina.isSelected() ? //
											"Página :" : 
											"Folha :");
		// Company name, number and registration come from the active company in the system
		// variables.
		Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();
		super.addParametro("AA65RS", empresa.getAa65rs());
		super.addParametro("AA65NI", empresa.getAa65ni());
		super.addParametro("AA65IE", empresa.getAa65ie());
		new MultitecSwingThread("Aguarde... Carregando os dados", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SLF5010BO relatorio = ProcessoMultitec.factory.getSLF5010BO();
				// Gives the business object this thread's control, so it can report progress or be
				// cancelled.
				relatorio.setControleThread(this.getControleThread());
				SLF5010.this.print = relatorio.getDadosRelatorio(btlAb80
						.getWhereInicialFinal(), getParametros());
				// A missing page list counts as 0 pages, so posImprimir then adds nothing.
				numPaginasRelatorio = (print.getPages() != null) ? //
						print.getPages().size() : 0;
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Runs after each print event and acts only when the report was actually printed and the draft
	 * flag is clear. The selected book's field grows by the report's page count; for example, 120
	 * plus 15 pages gives 135. That new text is then saved to its parameter on a background
	 * thread.
	 */
	protected void posImprimir(PrintEvent event) {
		if ( event.isPrinted() && ! chkRascunho.isSelected() ) {
			if (rdoEntrada.isSelected()) {
				// The field is updated before the save starts, so it shows the new value even if
				// saving later fails.
				Integer val = txtPaginaE.getValorInteger() + numPaginasRelatorio;
				txtPaginaE.setValor(val);
			} else {
				Integer val = txtPaginaS.getValorInteger() + numPaginasRelatorio;
				txtPaginaS.setValor(val);
			}
			try {
				new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
					@Override
					public boolean execucao() throws Exception {
						ab01BO.setControleThread(this.getControleThread());
						// The radio choice is read again inside the thread, and the parameter key
						// must match the field just updated: ENTULTPAG for entry, SAIULTPAG for
						// exit.
						if (rdoEntrada.isSelected()) {
							ab01BO.atualizarParametro("ENTULTPAG", "SLF", 
									                   txtPaginaE.getText());
						} else {
							ab01BO.atualizarParametro("SAIULTPAG", "SLF", 
									                   txtPaginaS.getText());
						}
						return true;
					}}.iniciaExecucao();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
			}
		}

	}

	/**
	 * Accessors that expose the screen's components and collaborators. The Aa80 range getters
	 * return the Ab80 range controls.
	 */
	public Ab01BO getAb01BO() {
		return ab01BO;
	}
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}
	public CheckBox getChkRascunho() {
		return this.chkRascunho;
	}
	public ControleDeNavegacao getControleAa80Fin() {
		return this.controleAb80Fin;
	}
	public ControleDeNavegacao getControleAa80Ini() {
		return this.controleAb80Ini;
	}
	public Label getLabel4() {
		return this.label4;
	}
	public Label getLblAa80naF() {
		return this.lblAa80naF;
	}
	public Label getLblAa80naI() {
		return this.lblAa80naI;
	}
	public Panel getPanel1() {
		return this.panel1;
	}
	public RadioButton getRdoEntrada() {
		return this.rdoEntrada;
	}
	public RadioButton getRdoSaida() {
		return this.rdoSaida;
	}
	public TextFieldInteger getTxtPaginaE() {
		return txtPaginaE;
	}
	public TextFieldInteger getTxtPaginaS() {
		return txtPaginaS;
	}
	public ButtonList getBtlAb80() {
		return this.btlAb80;
	}
	public Label getLabelAb80codigoFin2() {
		return this.labelAb80codigoFin2;
	}
	public Label getLabelAb80codigoIni2() {
		return this.labelAb80codigoIni2;
	}
	public TextFieldNavegacao getNvgAb80F() {
		return this.nvgAb80F;
	}
	public TextFieldNavegacao getNvgAb80I() {
		return this.nvgAb80I;
	}
	public Panel getPanel3() {
		return this.panel3;
	}
	public Panel getPnlControleAa81() {
		return this.pnlControleAa81;
	}
	public RadioButton getRdoImpressaoFolha() {
		return this.rdoImpressaoFolha;
	}
	public RadioButton getRdoImpressaoPagina() {
		return this.rdoImpressaoPagina;
	}
	public TextFieldData getTxtEmissao() {
		return this.txtEmissao;
	}
}
