/*
 * Collects export filters and, on demand, has SCE0620BO write them into an XML file at a path the
 * user chooses. The filters are material/product checkboxes, an Ab50 code range, a date range and
 * an Ab59 code range. The constructor sets the title and then calls initComponents. initComponents
 * builds a null-layout window, pairs each Ab50 and Ab59 range with ControleDeNavegacao objects
 * behind a ButtonList, sets both dates to today, and pre-checks boxes from the user parameters
 * ACESSOMAT and ACESSOPROD. The Exportar button asks for confirmation, then runs gerarXML in a
 * MultitecSwingThread and closes the window once it succeeds.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0620BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;

/**
 * SCE0620 - Exportar Lançamentos para Arquivo XML
 */
public class SCE0620 extends TelaProcesso {

	/**
	 * Material/product checkbox panel; its controllers are shared by both Ab50 navigation
	 * controls, and its getSelectedMPS result is passed to gerarXML.
	 */
	private PanelCheckMPS				pnlChkMps;
	private Panel						pnlItens;
	private Label						lblInicial;
	/**
	 * Start of the Ab50 code range, limited to 15 characters like its final counterpart.
	 */
	private TextFieldNavegacao			nvgAb50codigoInicial;
	private Label						lblFinal;
	private TextFieldNavegacao			nvgAb50codigoFinal;
	/**
	 * Bevelled read-only labels bound to the "aa50na" field of the record chosen in the matching
	 * code field.
	 */
	private Label						lblab50naInicial;
	private Label						lblab50naFinal;
	/**
	 * Range picker over both Ab50 controls; its getWhereInicialFinal result becomes the Ab50
	 * filter of the export.
	 */
	private ButtonList					btlAb50;
	private Panel						pnlData;
	private Label						label13;
	private Label						label14;
	/**
	 * Date range passed to gerarXML as Date values; both fields start at the current date.
	 */
	private TextFieldData				txtDataInicial;
	private TextFieldData				txtDataFinal;
	private Panel						panel1;
	private Label						lblInicial2;
	private Label						lblFinal2;
	/**
	 * Ab59 code range, bound to "ab59codigo" and paired with description labels bound to
	 * "ab59descr".
	 */
	private TextFieldNavegacao			nvgAb59codigoInicial;
	private TextFieldNavegacao			nvgAb59codigoFinal;
	private Label						lblAb59descrInicial;
	private Label						lblAb59descrFinal;
	private ButtonList					btlAb59;
	private Panel						panel10;
	/**
	 * The path string read from this field is the first argument of gerarXML.
	 */
	private TextFieldArquivo			txtPasta;
	private Label						label10;
	private Button						btnExportar;
	/**
	 * Navigation controls are created only after pack() in initComponents, so they are null until
	 * that point.
	 */
	private ControleDeNavegacao			controleAb50itemInicial;
	private ControleDeNavegacao			controleAb50itemFinal;
	private ControleDeNavegacao			controleAb59codigoInicial;
	private ControleDeNavegacao			controleAb59codigoFinal;

	/**
	 * Construction fails with ValidacaoCadastroException if initComponents finds a user parameter
	 * missing.
	 */
	public SCE0620(Frame owner) { // NOSONAR
		super(owner);
		setTitle("SCE0620 - Exportar Lançamentos para Arquivo XML");
		initComponents();
	}

	/**
	 * Order matters: layout first, then pack, then the controls and listeners, and only then the
	 * doClick calls that rely on those listeners.
	 */
	protected void initComponents() {// NOSONAR

		pnlChkMps = new PanelCheckMPS();
		pnlItens = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		panel1 = new Panel();
		lblInicial2 = new Label();
		lblFinal2 = new Label();
		nvgAb59codigoInicial = new TextFieldNavegacao();
		nvgAb59codigoFinal = new TextFieldNavegacao();
		lblAb59descrInicial = new Label();
		lblAb59descrFinal = new Label();
		btlAb59 = new ButtonList();
		panel10 = new Panel();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child must get explicit bounds, and the preferred sizes below
		// have to be computed by hand.
		contentPane.setLayout(null);
		contentPane.add(pnlChkMps);
		pnlChkMps.setBounds(9, -1, 185, 24);

		//======== pnlItens ========
		{
			pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
			lblab50naInicial.setBounds(181, 15, 296, 20);

			//---- lblab50naFinal ----
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItens.add(lblab50naFinal);
			lblab50naFinal.setBounds(181, 41, 296, 20);
			pnlItens.add(btlAb50);
			btlAb50.setBounds(483, 21, 40, 31);

			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets; left and top insets are already inside the child coordinates. Here
			// btlAb50 gives width 483+40=523 and lblab50naFinal gives height 41+20=61.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlItens.getComponentCount(); i++) {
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
		contentPane.add(pnlItens);
		// These outer bounds fix the panel at 533x69 in the content pane, whatever preferred size
		// was computed above.
		pnlItens.setBounds(5, 13, 533, 69);

		//======== pnlData ========
		{
			pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlData.setLayout(null);

			//---- label13 ----
			label13.setText("Inicial");
			pnlData.add(label13);
			// Labels take their own preferred size at a fixed point, so the text decides their
			// width.
			label13.setBounds(new Rectangle(new Point(14, 25), label13.getPreferredSize()));

			//---- label14 ----
			label14.setText("Final");
			pnlData.add(label14);
			label14.setBounds(new Rectangle(new Point(14, 51), label14.getPreferredSize()));
			pnlData.add(txtDataInicial);
			// Width is fixed at 99, but the height follows the field's preferred height.
			txtDataInicial.setBounds(52, 19, 99, txtDataInicial.getPreferredSize().height);
			pnlData.add(txtDataFinal);
			txtDataFinal.setBounds(52, 45, 99, txtDataFinal.getPreferredSize().height);

			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlData.getComponentCount(); i++) {
				Rectangle bounds = pnlData.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlData.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlData.setMinimumSize(preferredSize);
			pnlData.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlData);
		pnlData.setBounds(543, 6, 168, 78);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "C\u00f3digo de Movimenta\u00e7\u00e3o", TitledBorder.LEADING,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- lblInicial2 ----
			lblInicial2.setText("Inicial");
			panel1.add(lblInicial2);
			lblInicial2.setBounds(11, 24, 27, 14);

			//---- lblFinal2 ----
			lblFinal2.setText("Final");
			panel1.add(lblFinal2);
			lblFinal2.setBounds(11, 52, 22, 14);
			panel1.add(nvgAb59codigoInicial);
			// Navigation fields keep their preferred size, which is why the description labels
			// start at a fixed x of 129.
			nvgAb59codigoInicial.setBounds(new Rectangle(new Point(46, 18), nvgAb59codigoInicial.getPreferredSize()));
			panel1.add(nvgAb59codigoFinal);
			nvgAb59codigoFinal.setBounds(new Rectangle(new Point(46, 46), nvgAb59codigoFinal.getPreferredSize()));

			//---- lblAb59descrInicial ----
			lblAb59descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb59descrInicial);
			lblAb59descrInicial.setBounds(129, 18, 522, 20);

			//---- lblAb59descrFinal ----
			lblAb59descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb59descrFinal);
			lblAb59descrFinal.setBounds(129, 46, 522, 20);
			panel1.add(btlAb59);
			btlAb59.setBounds(657, 25, 40, 31);

			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		contentPane.add(panel1);
		panel1.setBounds(3, 83, 708, 75);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);
			panel10.add(txtPasta);
			txtPasta.setBounds(7, 29, 568, 21);

			//---- label10 ----
			label10.setText("Local/nome do arquivo para criar o  XML");
			panel10.add(label10);
			label10.setBounds(7, 16, 248, 13);

			//---- btnExportar ----
			btnExportar.setText("Exportar");
			btnExportar.setMnemonic('E');
			// Clicks are forwarded to btnExportarActionPerformed.
			btnExportar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel10.add(btnExportar);
			btnExportar.setBounds(585, 20, 117, 30);

			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel10.getComponentCount(); i++) {
				Rectangle bounds = panel10.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel10.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel10.setMinimumSize(preferredSize);
			panel10.setPreferredSize(preferredSize);
		}
		contentPane.add(panel10);
		panel10.setBounds(3, 159, 709, 58);

		{ // compute preferred size
			// Same edge scan for the whole window. panel10 is both the widest (3+709=712) and the
			// lowest (159+58=217), so before insets the preferred size is 712x217.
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
		// pack() must follow the preferred-size step so it has something to use, and centring on
		// the owner must follow pack() so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		//---- tratar pnlChkMps ----
		pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

		//---- tratar btlAb50 ----

		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class);
		// Both Ab50 controls get the same controllers from pnlChkMps, which ties their lookups to
		// this checkbox panel.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		// Each component is bound to a field name of the Ab50 record: the code field to
		// "ab50codigo" and the label to "aa50na".
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class);
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");

		// Column specs use "field;header" form; the first control is the start of the range and
		// the second is its end.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50itemInicial, controleAb50itemFinal);

		// Each click on the material or product checkbox re-runs inicialFinal on the Ab50 pair, so
		// the range is reset whenever the selection changes.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		//---- tratar btlAb59 ----

		controleAb59codigoInicial = new ControleDeNavegacao(Ab59.class);
		controleAb59codigoInicial.adicionaComponente(nvgAb59codigoInicial, "ab59codigo");
		controleAb59codigoInicial.adicionaComponente(lblAb59descrInicial, "ab59descr");
		controleAb59codigoFinal = new ControleDeNavegacao(Ab59.class);
		controleAb59codigoFinal.adicionaComponente(nvgAb59codigoFinal, "ab59codigo");
		controleAb59codigoFinal.adicionaComponente(lblAb59descrFinal, "ab59descr");

		btlAb59.configurarButtonList(this, "Cód. Mov.", new String[] { "ab59codigo;Código", "ab59descr;Descrição" }, controleAb59codigoInicial, controleAb59codigoFinal);
		// The Ab59 pair has no checkbox driving it, so inicialFinal is run once here at setup.
		ControleDeNavegacao.inicialFinal(controleAb59codigoInicial, controleAb59codigoFinal);

		// By default the range covers the current day only.
		txtDataInicial.setValor(new Date());
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setValor(new Date());
		txtDataFinal.setExibeDefault(true);


		// Both parameters are required; a missing one throws before any checkbox is clicked or
		// focus order is set.
		Decimal parametroDecimal = super.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if (parametroDecimal == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		}
		Decimal parametroDecimal2 = super.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if (parametroDecimal2 == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		}
		// doClick fires the listeners added above, so inicialFinal also runs. That is why these
		// calls come after the listeners are registered.
		if (parametroDecimal.intValue() == 1) {
			pnlChkMps.getChkMaterial().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
		}
		if (parametroDecimal2.intValue() == 1) {
			pnlChkMps.getChkProduto().doClick();
			// Product gets initial focus only when ACESSOMAT is exactly 0. For example, with
			// ACESSOMAT=2 and ACESSOPROD=1, product is clicked but no initial focus is set here.
			if (parametroDecimal.intValue() == 0) {
				super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
			}
		}

		// Tab order runs across the checkboxes, then both ranges and the dates, and ends on the
		// path field and the Exportar button.
		super.setFocusOrder(pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), nvgAb50codigoInicial, nvgAb50codigoFinal, txtDataInicial, txtDataFinal, nvgAb59codigoInicial, nvgAb59codigoFinal, txtPasta, btnExportar);
	}

	/**
	 * Asks for confirmation, runs the export off the event thread, and reports the result.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			// 1 = resposta "Não"
			if (Mensagem.exibirMensagem("Confirma a geração do arquivo XML?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// Field values are read inside execucao, so they are taken when the thread runs rather
			// than when the button is clicked.
			MultitecSwingThread msThread = new MultitecSwingThread("Aguarde... Gerando arquivo XML", true) {
				@Override
				public boolean execucao() throws Exception,ThreadCanceladaException{
					SCE0620BO sce0620bo = ProcessoMultitec.factory.getSCE0620BO();
					// Gives the business object this thread's control, so the long XML generation
					// is linked to the worker that runs it.
					sce0620bo.setControleThread(getControleThread());
					// Arguments in order: path, selected material/product types, Ab50 filter,
					// start date, end date and Ab59 filter.
					sce0620bo.gerarXML(txtPasta.getValorString(), pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), 
							txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), btlAb59.getWhereInicialFinal());
					return true; 
				}
			};
			// On success the window is closed after the message; if iniciaExecucao returns false
			// it stays open with the entered filters.
			if (msThread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Geração do arquivo XML realizado com sucesso!");
				dispose();
			}
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao gerar arquivo XML.");
		}
	}

	/**
	 * Getters expose the built components to outside callers; none of them copies the component it
	 * returns.
	 */
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Panel getPnlItens() {
		return pnlItens;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Panel getPnlData() {
		return pnlData;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblInicial2() {
		return lblInicial2;
	}

	public Label getLblFinal2() {
		return lblFinal2;
	}

	public TextFieldNavegacao getNvgAb59codigoInicial() {
		return nvgAb59codigoInicial;
	}

	public TextFieldNavegacao getNvgAb59codigoFinal() {
		return nvgAb59codigoFinal;
	}

	public Label getLblAb59descrInicial() {
		return lblAb59descrInicial;
	}

	public Label getLblAb59descrFinal() {
		return lblAb59descrFinal;
	}

	public ButtonList getBtlAb59() {
		return btlAb59;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public Label getLabel10() {
		return label10;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}
}
