/*
 * Builds a Swing report dialog that prints the P3 model stock and production register book, or its
 * opening or closing term, and advances the stored book and page counters after a real print. The
 * constructor lays out the form with absolute bounds and wires radio groups, the item-range
 * navigation and the print listener. isTarefaValida then loads the book number, last page and
 * current date from the general parameters, refusing to open if any is missing or a stock-balance
 * update is pending, and windowLoad copies those values into the form. executaImprimir hands the
 * form to SCE2010BO as report parameters on a worker thread and records the page count, which
 * posImprimir uses to write the new counters back.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE2010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.vo.ListItem;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

/**
 * Every component here is placed with absolute bounds. Each titled panel works out its own minimum
 * and preferred size from its children, because a null layout supplies none.
 */
@SuppressWarnings({ "serial", "unchecked" })
public class SCE2010 extends TelaRelatorio {
	private Label label13;
	private TextFieldData txtDataMovimentacao;
	private PanelRadioMPS pnlMps;
	private Panel pnlItens;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private ScrollPane scrTipoItens;
	private ListComponent lstTipoItens;
	private Panel pnlImpressao;
	private RadioButton rdoPagina;
	private RadioButton rdoFolha;
	private Panel pnlDetalhamento2;
	private RadioButton rdoLivro;
	private RadioButton rdoTermoAbertura;
	private RadioButton rdoTermoEncerramento;
	private Panel pnlLivro;
	private Label label4;
	private TextFieldInteger txtLivro;
	private TextFieldInteger txtPagina;
	private Label label5;
	private Panel panel5;
	private Label label6;
	private TextFieldString txtAssinatura11;
	private TextFieldString txtAssinatura12;
	private TextFieldString txtAssinatura13;
	private Label label7;
	private TextFieldString txtAssinatura21;
	private TextFieldString txtAssinatura22;
	private TextFieldString txtAssinatura23;
	private Label label8;
	private ScrollPane scrollPane2;
	private TextArea txtDataTermo;
	private CheckBox chkItensComMov;
	private CheckBox chkRascunho;
	private CheckBox chkImprimeDescrMovObs;
	private Panel pnlDescricaoItem;
	private RadioButton rdoNomeAbreviado;
	private RadioButton rdoDescricoes;
	
	// There are two navigation controls over Ab50 items joined to Aa50, one for each end of the
	// code range. btlAb50 combines them into the range filter used when the book is built.
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	
	// Set in isTarefaValida and reused in windowLoad to read the item-type list.
	private Ab01DAO ab01Dao;
	// Book number and last printed page, read from the NUMLIVROP3 and ULTPAGLIVROP3 parameters.
	// isTarefaValida returns false when either is null, and windowLoad uses them without a null
	// check.
	private Decimal numLivroP3;
	private Decimal ultPagLivroP3;
	// Value of the DATAATUAL parameter, which windowLoad uses as the movement date.
	private Date dataAtual;
	
	// Page count of the last generated report. It is written on the worker thread in
	// executaImprimir and read by posImprimir to advance the last-page counter; it is 0 when the
	// print has no page list.
	private Integer numPaginasRelatorio;

	// Sets the title and builds the form. initComponents throws ValidacaoCadastroException when
	// the logged user lacks the ACESSOMAT or ACESSOPROD parameter, so construction itself fails in
	// that case.
	public SCE2010(Frame owner) {
		super(owner);
		setTitle("SCE2010 - Livro Registro de Ctrl da Prod. e do Estoque Modelo P3");
		initComponents();
	}

	protected void initComponents() {
		label13 = new Label();
		txtDataMovimentacao = new TextFieldData();
		pnlMps = new PanelRadioMPS();
		pnlItens = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		scrTipoItens = new ScrollPane();
		lstTipoItens = new ListComponent();
		pnlImpressao = new Panel();
		rdoPagina = new RadioButton();
		rdoFolha = new RadioButton();
		pnlDetalhamento2 = new Panel();
		rdoLivro = new RadioButton();
		rdoTermoAbertura = new RadioButton();
		rdoTermoEncerramento = new RadioButton();
		pnlLivro = new Panel();
		label4 = new Label();
		txtLivro = new TextFieldInteger();
		txtPagina = new TextFieldInteger();
		label5 = new Label();
		panel5 = new Panel();
		label6 = new Label();
		txtAssinatura11 = new TextFieldString();
		txtAssinatura12 = new TextFieldString();
		txtAssinatura13 = new TextFieldString();
		label7 = new Label();
		txtAssinatura21 = new TextFieldString();
		txtAssinatura22 = new TextFieldString();
		txtAssinatura23 = new TextFieldString();
		label8 = new Label();
		scrollPane2 = new ScrollPane();
		txtDataTermo = new TextArea();
		chkItensComMov = new CheckBox();
		chkRascunho = new CheckBox();
		chkImprimeDescrMovObs = new CheckBox();
		pnlDescricaoItem = new Panel();
		rdoNomeAbreviado = new RadioButton();
		rdoDescricoes = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child below needs explicit bounds, and the content pane's
		// preferred size is computed by hand before pack.
		contentPane.setLayout(null);

		//---- label13 ----
		label13.setText("Data da Movimenta\u00e7\u00e3o");
		contentPane.add(label13);
		label13.setBounds(250, 265, 116, 14);
		contentPane.add(txtDataMovimentacao);
		txtDataMovimentacao.setBounds(370, 259, 85, 20);
		contentPane.add(pnlMps);
		pnlMps.setBounds(13, 0, 130, 23);

		//======== pnlItens ========
		{
			pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
			pnlItens.setLayout(null);

			//---- lblInicial ----
			lblInicial.setText("Inicial");
			pnlItens.add(lblInicial);
			lblInicial.setBounds(10, 19, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			pnlItens.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(44, 15, 134, 20);

			//---- lblFinal ----
			lblFinal.setText("Final");
			pnlItens.add(lblFinal);
			lblFinal.setBounds(10, 47, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			pnlItens.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(44, 41, 134, 20);

			//---- lblab50naInicial ----
			lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItens.add(lblab50naInicial);
			lblab50naInicial.setBounds(181, 15, 217, 20);

			//---- lblab50naFinal ----
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItens.add(lblab50naFinal);
			lblab50naFinal.setBounds(181, 41, 217, 20);
			pnlItens.add(btlAb50);
			btlAb50.setBounds(403, 21, 40, 31);

			//======== scrTipoItens ========
			{
				scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
				scrTipoItens.setViewportView(lstTipoItens);
			}
			pnlItens.add(scrTipoItens);
			scrTipoItens.setBounds(5, 64, 280, 97);

			{ // compute preferred size
				// Preferred size is the farthest right edge and the farthest bottom edge of any
				// child, plus the right and bottom insets. Here btlAb50 reaches x 443 and
				// scrTipoItens reaches y 161, so the panel asks for 443 by 161 plus the titled
				// border's insets. Left and top insets are not added because child coordinates are
				// measured from the panel origin.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlItens.getComponentCount(); i++) {
					Rectangle bounds = pnlItens.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlItens.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlItens.setMinimumSize(preferredSize);
				pnlItens.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlItens);
		pnlItens.setBounds(5, 13, 451, 165);

		//======== pnlImpressao ========
		{
			pnlImpressao.setBorder(new TitledBorder(null, "Impress\u00e3o por", TitledBorder.LEADING, TitledBorder.TOP));
			pnlImpressao.setLayout(null);

			//---- rdoPagina ----
			rdoPagina.setText("P\u00e1gina");
			// Página is the initial choice, so PAGINA_FLOHA-style labels read "Página:" and the
			// terms say "páginas" unless Folha is picked.
			rdoPagina.setSelectDefault(true);
			rdoPagina.setSelected(true);
			pnlImpressao.add(rdoPagina);
			rdoPagina.setBounds(16, 21, 79, 18);

			//---- rdoFolha ----
			rdoFolha.setText("Folha");
			pnlImpressao.add(rdoFolha);
			rdoFolha.setBounds(16, 48, 62, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlImpressao.getComponentCount(); i++) {
					Rectangle bounds = pnlImpressao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlImpressao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlImpressao.setMinimumSize(preferredSize);
				pnlImpressao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlImpressao);
		pnlImpressao.setBounds(150, 179, 119, 78);

		//======== pnlDetalhamento2 ========
		{
			pnlDetalhamento2.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDetalhamento2.setLayout(null);

			//---- rdoLivro ----
			rdoLivro.setText("Livro");
			rdoLivro.setSelectDefault(true);
			// Livro starts selected, so by default executaImprimir builds the book rather than a
			// term.
			rdoLivro.setSelected(true);
			pnlDetalhamento2.add(rdoLivro);
			rdoLivro.setBounds(11, 15, 79, 18);

			//---- rdoTermoAbertura ----
			rdoTermoAbertura.setText("Termo de Abertura");
			pnlDetalhamento2.add(rdoTermoAbertura);
			rdoTermoAbertura.setBounds(11, 35, 115, 18);

			//---- rdoTermoEncerramento ----
			rdoTermoEncerramento.setText("Termo de Encerramento");
			pnlDetalhamento2.add(rdoTermoEncerramento);
			rdoTermoEncerramento.setBounds(11, 55, 137, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDetalhamento2.getComponentCount(); i++) {
					Rectangle bounds = pnlDetalhamento2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDetalhamento2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDetalhamento2.setMinimumSize(preferredSize);
				pnlDetalhamento2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDetalhamento2);
		pnlDetalhamento2.setBounds(279, 179, 179, 78);

		//======== pnlLivro ========
		{
			pnlLivro.setBorder(new TitledBorder(null, "Livro", TitledBorder.LEADING, TitledBorder.TOP));
			pnlLivro.setLayout(null);

			//---- label4 ----
			label4.setText("N\u00famero");
			pnlLivro.add(label4);
			label4.setBounds(16, 26, 45, 14);
			pnlLivro.add(txtLivro);
			txtLivro.setBounds(63, 19, 55, 21);

			//---- txtPagina ----
			txtPagina.setText("9999999");
			pnlLivro.add(txtPagina);
			txtPagina.setBounds(63, 46, 55, 21);

			//---- label5 ----
			label5.setText("P\u00e1gina");
			pnlLivro.add(label5);
			label5.setBounds(16, 53, 43, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlLivro.getComponentCount(); i++) {
					Rectangle bounds = pnlLivro.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlLivro.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlLivro.setMinimumSize(preferredSize);
				pnlLivro.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlLivro);
		pnlLivro.setBounds(3, 179, 137, 78);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Termos de Abertura/Encerramento", TitledBorder.LEADING, TitledBorder.TOP));
			panel5.setLayout(null);

			//---- label6 ----
			label6.setText("1. Representante legal da empresa");
			panel5.add(label6);
			label6.setBounds(13, 19, 290, 13);

			//---- txtAssinatura11 ----
			txtAssinatura11.setMaxLength(60);
			panel5.add(txtAssinatura11);
			// The height comes from the field's own preferred size. The three lines of the
			// legal-representative block are sent as ASSINATURA11 to ASSINATURA13 when a term is
			// printed.
			txtAssinatura11.setBounds(13, 32, 428, txtAssinatura11.getPreferredSize().height);

			//---- txtAssinatura12 ----
			txtAssinatura12.setMaxLength(60);
			panel5.add(txtAssinatura12);
			txtAssinatura12.setBounds(13, 55, 428, txtAssinatura12.getPreferredSize().height);

			//---- txtAssinatura13 ----
			txtAssinatura13.setMaxLength(60);
			panel5.add(txtAssinatura13);
			txtAssinatura13.setBounds(13, 78, 428, txtAssinatura13.getPreferredSize().height);

			//---- label7 ----
			label7.setText("2. Assinatura do contabilista");
			panel5.add(label7);
			label7.setBounds(13, 104, 290, 13);

			//---- txtAssinatura21 ----
			txtAssinatura21.setMaxLength(60);
			panel5.add(txtAssinatura21);
			// windowLoad fills the first two contabilista lines from the company's name and CRC
			// getters; the third line holds only what the user types.
			txtAssinatura21.setBounds(13, 118, 428, txtAssinatura21.getPreferredSize().height);

			//---- txtAssinatura22 ----
			txtAssinatura22.setMaxLength(60);
			panel5.add(txtAssinatura22);
			txtAssinatura22.setBounds(13, 141, 428, txtAssinatura22.getPreferredSize().height);

			//---- txtAssinatura23 ----
			txtAssinatura23.setMaxLength(60);
			panel5.add(txtAssinatura23);
			txtAssinatura23.setBounds(13, 164, 428, txtAssinatura23.getPreferredSize().height);

			//---- label8 ----
			label8.setText("3. Data do termo a ser emitido");
			panel5.add(label8);
			label8.setBounds(13, 190, 290, 13);

			//---- txtDataTermo ----
			txtDataTermo.setMaxLength(255);
			// windowLoad prefills this text with the municipality and a long-form date. It is sent
			// unchanged as DATA_TERMO.
			scrollPane2.setViewportView(txtDataTermo);
			panel5.add(scrollPane2);
			scrollPane2.setBounds(13, 203, 428, 35);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(3, 322, 454, 249);

		//---- chkItensComMov ----
		chkItensComMov.setText("Emite somente para itens com movimento e/ou saldo");
		contentPane.add(chkItensComMov);
		chkItensComMov.setBounds(6, 285, 275, 13);

		//---- chkRascunho ----
		chkRascunho.setText("Esta emiss\u00e3o \u00e9 um rascunho");
		chkRascunho.setHorizontalAlignment(SwingConstants.LEFT);
		// Draft is on by default. While it stays checked, posImprimir never advances the book or
		// page counters.
		chkRascunho.setSelected(true);
		chkRascunho.setSelectDefault(true);
		contentPane.add(chkRascunho);
		chkRascunho.setBounds(6, 266, 174, 13);

		//---- chkImprimeDescrMovObs ----
		chkImprimeDescrMovObs.setText("Imprime a descri\u00e7\u00e3o da movimenta\u00e7\u00e3o na observa\u00e7\u00e3o");
		chkImprimeDescrMovObs.setHorizontalAlignment(SwingConstants.LEFT);
		// Checked by default. Its state reaches SCE2010BO only through getLivro, so it has no
		// effect on the terms.
		chkImprimeDescrMovObs.setSelected(true);
		chkImprimeDescrMovObs.setSelectDefault(true);
		contentPane.add(chkImprimeDescrMovObs);
		chkImprimeDescrMovObs.setBounds(6, 303, 276, 13);

		//======== pnlDescricaoItem ========
		{
			pnlDescricaoItem.setBorder(new TitledBorder(null, "Descri\u00e7\u00e3o do Item", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDescricaoItem.setLayout(null);

			//---- rdoNomeAbreviado ----
			rdoNomeAbreviado.setText("Nome Abreviado");
			// When Nome Abreviado is selected, getLivro receives true for the abbreviated-name
			// flag; choosing Descrição sends false.
			rdoNomeAbreviado.setSelected(true);
			rdoNomeAbreviado.setSelectDefault(true);
			pnlDescricaoItem.add(rdoNomeAbreviado);
			rdoNomeAbreviado.setBounds(new Rectangle(new Point(7, 16), rdoNomeAbreviado.getPreferredSize()));

			//---- rdoDescricoes ----
			rdoDescricoes.setText("Descri\u00e7\u00e3o");
			pnlDescricaoItem.add(rdoDescricoes);
			rdoDescricoes.setBounds(new Rectangle(new Point(107, 16), rdoDescricoes.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDescricaoItem.getComponentCount(); i++) {
					Rectangle bounds = pnlDescricaoItem.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDescricaoItem.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDescricaoItem.setMinimumSize(preferredSize);
				pnlDescricaoItem.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDescricaoItem);
		pnlDescricaoItem.setBounds(280, 282, 177, 42);

		{ // compute preferred size
			// The same edge-based sizing is applied to the content pane, so that pack() has a size
			// to work from for the absolutely placed dialog.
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
		
		//rdoPagina e rdoFolha
		ButtonGroup radios1 = new ButtonGroup();
		radios1.add(rdoPagina);
		radios1.add(rdoFolha);
		
		//rdoLivro, rdoTermoAbertura, rdoTermoEncerramento
		ButtonGroup radios2 = new ButtonGroup();
		radios2.add(rdoLivro);
		radios2.add(rdoTermoAbertura);
		radios2.add(rdoTermoEncerramento);

		//rdoNomeAbreviado ou rdoDescricoes
		ButtonGroup radios3 = new ButtonGroup();
		radios3.add(rdoNomeAbreviado);
		radios3.add(rdoDescricoes);
		
		//Parâmetros do Navegação para trazer somente ítens de Material ou Produto
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		
		// The extra clause joins each Ab50 row to its Aa50 record, which supplies the aa50na
		// description shown in the label. It also appends the standard where filter for this
		// client-server id.
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		// The MPS panel's controllers are registered as record controllers on this control. The
		// final control below gets the same list, so both ends are configured identically.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
		
		controleAb50itemFinal   = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
		
		// The button list opens a picker with code and description columns and is tied to both
		// navigation controls. Its getWhereInicialFinal later supplies the range filter for
		// getLivro.
		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50itemInicial, controleAb50itemFinal);
		
		// Each action on Material or Produto reruns inicialFinal on the pair of controls.
		pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}	
		});
		
		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}	
		});
		
		txtDataMovimentacao.setPattern(2);
		// windowLoad replaces this starting value with DATAATUAL.
		txtDataMovimentacao.setValor(new Date());
		
		// A missing ACESSOMAT or ACESSOPROD user parameter aborts construction with a
		// ValidacaoCadastroException.
		Decimal acessoMat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if(acessoMat == null)
    		throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		Decimal acessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if(acessoProd == null)
    		throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		
		// Material wins when both flags are 1. When neither equals 1, no radio is clicked and no
		// initial focus is set here.
		if(acessoMat.intValue() == 1) {
			pnlMps.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
		} else if(acessoProd.intValue() == 1) {
			pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());
		}
		
		// After the base class reports a print event, posImprimir decides whether the stored
		// counters move.
		super.addReportPrintListener(new ReportPrintListener() {
			public void printExecute(PrintEvent event) {
				posImprimir(event);
			}
		});
		
		super.getTxtNomeRelatorio().setText("REGISTRO DE CONTROLE DA PRODUÇÃO E DO ESTOQUE");
		
		// Tab order runs through the filters, book and print options, the check boxes and date,
		// then the term signatures and date text.
		super.setFocusOrder(
			pnlMps.getRdoMaterial(),
			pnlMps.getRdoProduto(),
			nvgAb50codigoInicial,
			nvgAb50codigoFinal,
			btlAb50,
			txtLivro,
			txtPagina,
			rdoPagina,
			rdoFolha,
			rdoLivro,
			rdoTermoAbertura,
			rdoTermoEncerramento,
			chkRascunho,
			chkItensComMov,
			chkImprimeDescrMovObs,
			txtDataMovimentacao,
			rdoNomeAbreviado,
			rdoDescricoes,
			txtAssinatura11,
			txtAssinatura12,
			txtAssinatura13,
			txtAssinatura21,
			txtAssinatura22,
			txtAssinatura23,
			txtDataTermo
		);
		
	}

	// Loads the book parameters into the shared fields. After a message, it returns false when
	// NUMLIVROP3, ULTPAGLIVROP3 or DATAATUAL is missing, or when DATAATULCTOS is set. Any
	// exception is shown through TelaErro and also yields false. The checks run in that order, so
	// only the first problem is reported.
	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			numLivroP3 = ab01Dao.findOneDecimalByCcp("NUMLIVROP3", "SCE");
			ultPagLivroP3 = ab01Dao.findOneDecimalByCcp("ULTPAGLIVROP3", "SCE");
			dataAtual = ab01Dao.findOneDateByCcp("DATAATUAL", "SCE");
			
			if(numLivroP3 == null) {
				Mensagem.exibirMensagem("Necessário haver o NUMLIVROP3 cadastrado nos Parâmetros Gerais do SAM.", TipoMensagem.WARNING);
				return false;
			}
			
			if(ultPagLivroP3 == null) {
				Mensagem.exibirMensagem("Necessário haver a ULTPAGLIVROP3 cadastrada nos Parâmetros Gerais do SAM.", TipoMensagem.WARNING);
				return false;
			}
			
			if(dataAtual == null) {
				Mensagem.exibirMensagem("Necessário haver a DATAATUAL cadastrada nos Parâmetros Gerais do SAM.", TipoMensagem.WARNING);
				return false;
			}
			
			// A non-null DATAATULCTOS blocks the task, and the message asks for the stock balances
			// to be updated first.
			Date dataAtulCtos = ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
			if(dataAtulCtos != null) {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
			
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	// Copies the values read by isTarefaValida into the form, so it depends on that validation
	// having succeeded. It fills the signatures from the active company, prebuilds the term date,
	// loads the item types and selects all of them, and clicks the enabled MPS radio again.
	@Override
	protected void windowLoad() {
		// setScale(0) is applied before the values go into the integer fields.
		txtLivro.setValor(numLivroP3.setScale(0));
		txtPagina.setValor(ultPagLivroP3.setScale(0));
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(dataAtual);
		txtDataMovimentacao.setValor(dataAtual);
		
		Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();
		// The representative lines come from the company's three signature fields. The
		// contabilista block takes the name and CRC, leaving txtAssinatura23 empty.
		txtAssinatura11.setValor(empresa.getAa65assinatura1());
		txtAssinatura12.setValor(empresa.getAa65assinatura2());
		txtAssinatura13.setValor(empresa.getAa65assinatura3());
		txtAssinatura21.setValor(empresa.getAa65cnome());
		txtAssinatura22.setValor(empresa.getAa65ccrc());
		// The pattern gives day, month name and year separated by slashes. Replacing each slash
		// with " de " turns it into the form dd de MMMM de yyyy, with the month name following the
		// default locale. When there is no municipality, the text starts with ", ".
		SimpleDateFormat dtfTermo = new SimpleDateFormat("dd/MMMM/yyyy");
		String strMunicipio = empresa.getAa601ByAa65municipio() != null ? empresa.getAa601ByAa65municipio().getAa601nome()+", " : ", ";
		txtDataTermo.setValor(strMunicipio + dtfTermo.format(new Date()).replaceAll("/", " de ")+".");
		
		// Item types are Ab01 rows of group AB50 whose code lies between AB50TIPO00 and
		// AB50TIPO99; characters 8 and 9 of the code hold the two-digit type.
		List<Ab01> listAb01 = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		if(listAb01 != null && listAb01.size() > 0) {
			int[] selectedIndices = new int[listAb01.size()];
			int i = 0;
			for (Ab01 ab01Tp : listAb01) {
				// For code AB50TIPO03 the substring is "03", giving id 3 and the label "03 - "
				// followed by the row's content. A code whose last two characters are not digits
				// would make parseInt throw NumberFormatException.
				ListItem item = new ListItem(Integer.parseInt(ab01Tp.getAb01ccp().substring(8, 10)), ab01Tp.getAb01ccp().substring(8, 10) + " - " + ab01Tp.getAb01conteudo());
				lstTipoItens.addItem(item);
				// The array index is evaluated before i++ runs, so element i gets value i. As a
				// result every added item ends up selected.
				selectedIndices[i]=i++;
			}
			lstTipoItens.setSelectedIndices(selectedIndices);
		}
		// doClick fires the radio's action listener, so inicialFinal runs again once the form is
		// filled.
		if(pnlMps.getRdoMaterial().isEnabled())
			pnlMps.getRdoMaterial().doClick();
		else if(pnlMps.getRdoProduto().isEnabled())
			pnlMps.getRdoProduto().doClick();	
	}

	// Collects report parameters from the form, then builds the report in a MultitecSwingThread.
	// When Livro is selected it uses getLivro; otherwise it builds the opening or closing term
	// from the parameters alone. The resulting print is kept in the inherited field, and its page
	// count is stored for posImprimir.
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("PAGINA_FOLHA", this.rdoPagina.isSelected() ? "Página:" : "Folha:");
		// The opening term is numbered 0; the book and the closing term use the current page
		// field.
		super.addParametro("NUMERO_PAGINA", this.rdoTermoAbertura.isSelected() ? 0 : this.txtPagina.getValorInteger());
			
		// The book receives only the period and the draft flag. The terms instead receive a
		// spaced-out title, tense wording, page counts, the book number and all six signature
		// lines.
		if (this.rdoLivro.isSelected()) {
			super.addParametro("PERIODO", txtDataMovimentacao.getText());
			super.addParametro("RASCUNHO", this.chkRascunho.isSelected());
		}else {
			super.addParametro("SUB_TITULO_RELATORIO", this.rdoTermoAbertura.isSelected() ? 
														"T E R M O    D E    A B E R T U R A" : 
														"T E R M O    D E    E N C E R R A M E N T O");
			super.addParametro("SERVIU_SERVIRA", this.rdoTermoAbertura.isSelected() ? " e que servirá" : " e que serviu");
			super.addParametro("NUM_PAGINAS", this.txtPagina.getValorInteger());
			// PAGINA_FINAL is one past the page field; for example, 250 gives 251.
			super.addParametro("PAGINA_FINAL", this.txtPagina.getValorLong() + 1);
			super.addParametro("NUMERO_LIVRO", this.txtLivro.getValorLong());
			super.addParametro("PAG_FOLHA", this.rdoPagina.isSelected() ? "páginas" : "folhas");
			super.addParametro("DATA_TERMO", this.txtDataTermo.getValorString() );
			super.addParametro("ASSINATURA11", this.txtAssinatura11.getValorString());
			super.addParametro("ASSINATURA12", this.txtAssinatura12.getValorString());
			super.addParametro("ASSINATURA13", this.txtAssinatura13.getValorString());
			super.addParametro("ASSINATURA21", this.txtAssinatura21.getValorString());
			super.addParametro("ASSINATURA22", this.txtAssinatura22.getValorString());
			super.addParametro("ASSINATURA23", this.txtAssinatura23.getValorString());
		}
		new MultitecSwingThread("Aguarde... Compondo dados para o relatório", true){
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCE2010BO bo = ProcessoMultitec.factory.getSCE2010BO();
				bo.setControleThread(getControleThread());
				if (rdoLivro.isSelected()) {
					// The ids of the selected types are gathered, and an empty selection reaches
					// getLivro as null rather than as an empty list.
					Set<ListItem> tipoItens = lstTipoItens.getSelectedItens();
					List<Integer> listi = new ArrayList<Integer>();
					for (ListItem tp : tipoItens) {
						listi.add((Integer) tp.getItemId());
					}
					if (listi == null || listi.size() == 0)
						listi = null;
					print = bo.getLivro(pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), listi, txtDataMovimentacao.getValorDate(), chkItensComMov.isSelected(),
							 chkImprimeDescrMovObs.isSelected(), rdoNomeAbreviado.isSelected(), getParametros());
				}
				else {
					print = bo.getTermoAberturaOrFechamento(getParametros());
				}
				// Stored for posImprimir; a print whose page list is null counts as 0 pages.
				numPaginasRelatorio = print.getPages() != null ? print.getPages().size() : 0;
				return true;
			}
		}.iniciaExecucao();
	}
	
	// Only a completed print with Rascunho unchecked changes anything. For the book, the page
	// field advances by the pages just printed and ULTPAGLIVROP3 is saved; for example, 120 plus
	// 15 pages becomes 135. For a closing term, the book number goes up by one, the page restarts
	// at 1, and both parameters are saved. An opening term changes nothing.
	protected void posImprimir(PrintEvent event) {
		if(event.isPrinted() && !this.chkRascunho.isSelected()) {
			if(this.rdoLivro.isSelected()) {
				// The form field is updated first because the worker thread saves the text of
				// txtPagina, not the computed Integer.
				Integer numPagina = this.txtPagina.getValorInteger() + numPaginasRelatorio;
				this.txtPagina.setValor(numPagina);
				
				try {
					new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
						@Override
						public boolean execucao() throws Exception {
							SCE2010BO bo = ProcessoMultitec.factory.getSCE2010BO();
							bo.setControleThread(this.getControleThread());
							bo.atualizaParametro("ULTPAGLIVROP3", txtPagina.getText());
							return true;
						}
					}.iniciaExecucao();
					
				} catch (Exception e) {
					// Failures raised while starting the update are reported through TelaErro. The
					// form keeps the advanced value either way.
					TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
				}
			}else if(this.rdoTermoEncerramento.isSelected()) {
				// Closing a book starts the next one: book 4 at any page becomes book 5, page 1.
				Integer numLivro = this.txtLivro.getValorInteger() + 1;
				this.txtLivro.setValor(numLivro);
				this.txtPagina.setValor(1);
				
				try {
					new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
						@Override
						public boolean execucao() throws Exception {
							SCE2010BO bo = ProcessoMultitec.factory.getSCE2010BO();
							bo.setControleThread(this.getControleThread());
							// Both parameters are saved in one thread, book number first, each
							// taken from the text of its updated field.
							bo.atualizaParametro("NUMLIVROP3", txtLivro.getText());
							bo.atualizaParametro("ULTPAGLIVROP3", txtPagina.getText());
							return true;
						}
					}.iniciaExecucao();
					
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
				}
			}
		}
	}

	// The accessors below return the live components, so callers read and change the same form
	// state the dialog uses.
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public CheckBox getChkItensComMov() {
		return chkItensComMov;
	}

	public CheckBox getChkRascunho() {
		return chkRascunho;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPnlDetalhamento2() {
		return pnlDetalhamento2;
	}

	public Panel getPnlImpressao() {
		return pnlImpressao;
	}

	public Panel getPnlItens() {
		return pnlItens;
	}

	public Panel getPnlLivro() {
		return pnlLivro;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public RadioButton getRdoFolha() {
		return rdoFolha;
	}

	public RadioButton getRdoLivro() {
		return rdoLivro;
	}

	public RadioButton getRdoPagina() {
		return rdoPagina;
	}

	public RadioButton getRdoTermoAbertura() {
		return rdoTermoAbertura;
	}

	public RadioButton getRdoTermoEncerramento() {
		return rdoTermoEncerramento;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextFieldString getTxtAssinatura11() {
		return txtAssinatura11;
	}

	public TextFieldString getTxtAssinatura12() {
		return txtAssinatura12;
	}

	public TextFieldString getTxtAssinatura13() {
		return txtAssinatura13;
	}

	public TextFieldString getTxtAssinatura21() {
		return txtAssinatura21;
	}

	public TextFieldString getTxtAssinatura22() {
		return txtAssinatura22;
	}

	public TextFieldString getTxtAssinatura23() {
		return txtAssinatura23;
	}

	public TextFieldData getTxtDataMovimentacao() {
		return txtDataMovimentacao;
	}

	public TextArea getTxtDataTermo() {
		return txtDataTermo;
	}

	// Returns the book-number field txtLivro under the name getTxtNumero.
	public TextFieldInteger getTxtNumero() {
		return txtLivro;
	}

	public TextFieldInteger getTxtPagina() {
		return txtPagina;
	}
}
