/*
 * Builds a report dialog that collects a product code range, a calculation date range and a
 * page-skip option, then produces the report data on a background thread. initComponents places
 * every component by absolute bounds and sizes each container from its children's edges. It then
 * binds two navigation controls to the initial and final code fields and their description labels,
 * and hands both to the button list. windowLoad links the two controls. executaImprimir adds
 * company header parameters and stores the business object's result in the inherited print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0402L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab50;

/**
 * <CODE>SRF0402L1</CODE>.
 * 
 * @see TelaRelatorio
 * 
 */
public class SRF0402L1 extends TelaRelatorio {

	private Panel panel2;
	private Label label6;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label7;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtCalcIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtCalcFin;
	private CheckBox chkSaltarPagina;
	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;

	/**
	 * Construtor.
	 * 
	 * @param owner
	 *            Janela de origem da chamada (opcional).
	 */
	public SRF0402L1(Dialog owner) {
		super(owner);
		setTitle("SRF0402L1 - Emissão de FCI");

		initComponents();
		// executaImprimir reads this text back as TITULO_RELATORIO, so it is also the printed
		// report title.
		super.getTxtNomeRelatorio().setText("Ficha de Conteúdo de Importação - FCI");
	}

	/**
	 * Inicializa os componentes visuais.
	 */

	@SuppressWarnings("unqualified-field-access")
	protected void initComponents() {

		panel2 = new Panel();
		label6 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label7 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtCalcIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtCalcFin = new TextFieldData();
		chkSaltarPagina = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout only the setBounds calls position components; the preferred size
		// blocks below derive container sizes from those same bounds, so moving a component also
		// changes the packed size.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Produtos", TitledBorder.LEADING,
				TitledBorder.TOP));
			panel2.setLayout(null);

			//---- label6 ----
			label6.setText("Inicial");
			panel2.add(label6);
			label6.setBounds(7, 22, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			// Both code fields are capped at 15 characters, matching each other so either end of
			// the range can hold any code.
			panel2.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(38, 16, 136, 20);

			//---- label7 ----
			label7.setText("Final");
			panel2.add(label7);
			label7.setBounds(7, 45, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel2.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(38, 39, 136, 20);

			//---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naFinal);
			// Description labels start at x 176, just past the code fields (38 + 136 = 174); the
			// navigation controls fill them with aa50na.
			lblAb50naFinal.setBounds(176, 39, 294, 20);

			//---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(176, 16, 294, 20);
			panel2.add(btlAb50);
			btlAb50.setBounds(475, 20, 39, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Width and height become the farthest right and bottom child edge: btlAb50 gives
				// 475 + 39 = 514 and lblAb50naFinal gives 39 + 20 = 59. Only the right and bottom
				// insets are added because child bounds already include the left and top offset.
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
		contentPane.add(panel2);
		// The parent's null layout ignores the computed preferred size, so these fixed bounds
		// decide what is shown; the content-pane computation reads them.
		panel2.setBounds(2, 2, 523, 68);

		//======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Cálculo", TitledBorder.LEADING,
				TitledBorder.TOP));
			pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));

			//---- txtDtCalcIni ----
			txtDtCalcIni.setText("01/01/1900");
			// The defaults span 01/01/1900 to 31/12/2099, which is what getValorDate returns in
			// executaImprimir unless the user edits the fields.
			pnlDatas.add(txtDtCalcIni);
			txtDtCalcIni.setBounds(37, 16, 100, txtDtCalcIni.getPreferredSize().height);

			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

			//---- txtDtCalcFin ----
			txtDtCalcFin.setText("31/12/2099");
			pnlDatas.add(txtDtCalcFin);
			txtDtCalcFin.setBounds(37, 42, 100, txtDtCalcFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas.setMinimumSize(preferredSize);
				pnlDatas.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas);
		pnlDatas.setBounds(2, 70, 143, 71);

		//---- chkSaltarPagina ----
		chkSaltarPagina.setText("Saltar p\u00e1gina");
		contentPane.add(chkSaltarPagina);
		// x 148 sits just right of pnlDatas (2 + 143 = 145), and y 123 + 15 = 138 keeps the
		// checkbox inside the panel's bottom at 141.
		chkSaltarPagina.setBounds(148, 123, chkSaltarPagina.getPreferredSize().width, 15);

		{ // compute preferred size
			// This must run after every child has its bounds and before pack(). Here the width
			// comes from panel2 (2 + 523 = 525) unless the checkbox reaches farther, and the
			// height from pnlDatas (70 + 71 = 141).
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
		// pack() sizes the window from the preferred size just set; centring on the owner only
		// works once that size is known.
		pack();
		setLocationRelativeTo(getOwner());

		// DEFINIÇÃO DOS CONTROLES DE NAVEGAÇÃO
		controleAb50Ini =
				new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
					// Navigation is limited to rows with ab50mps = 1 plus the RootDAO default
					// clause. The base clause joins Aa50 so aa50na can be shown, and adds the
					// company clause.
					@Override
					public ParametrosWhere getWhereNavegacao(Integer navegador) {
						return ParametrosWhere.createWhere("ab50mps = :mps "+RootDAO.getWherePadrao("And", Ab50.class, SRF0402L1.this.getIdClientServer()), "mps", 1);
					}
				};

		// The code field is bound to ab50codigo and the label to aa50na from the joined table.
		controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");

		// A second, independent control with the same query lets the final code keep its own
		// selection apart from the initial one.
		controleAb50Fin =
				new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
					@Override
					public ParametrosWhere getWhereNavegacao(Integer navegador) {
						return ParametrosWhere.createWhere("ab50mps = :mps "+RootDAO.getWherePadrao("And", Ab50.class, SRF0402L1.this.getIdClientServer()), "mps", 1);
					}
				};

		controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");

		// Both controls are registered under the columns code and description;
		// getWhereInicialFinal on this list is the product filter that executaImprimir passes on.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50Ini, controleAb50Fin);

		// DEFINIÇÃO DO COMPONENTE COM FOCO INICIAL
		super.setComponenteFocoInicial(nvgAb50codigoInicial);

		// DEFINIÇÃO DA ORDEM DE FOCO DOS COMPONENTES
		super.setFocusOrder(nvgAb50codigoInicial, nvgAb50codigoFinal, txtDtCalcIni, txtDtCalcFin);

	}

	@Override
	protected void windowLoad() {

		// Ties the two controls into an initial/final pair once the window loads, after
		// initComponents has created both.
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
	}

	@Override
	@SuppressWarnings("synthetic-access")
	protected void executaImprimir() throws Exception {

		// Parameters are added before the thread starts, so getParametros inside execucao already
		// contains them.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

		Aa65 aa65 = getVariaveisDoSistema().getEmpresaAtiva();
		super.addParametro("AA65RS", aa65.getAa65rs());
		// The number is appended after ", " only when it is not null: street "Rua A" with number
		// "10" gives "Rua A, 10", and a null number gives the street alone.
		super.addParametro("AA65ENDERECO", (aa65.getAa65numero() != null ? aa65.getAa65endereco() + ", " + aa65.getAa65numero()
																			: aa65.getAa65endereco()));
		// Municipality name and UF both come through the company's municipality reference.
		super.addParametro("AA65MUNICIPIO", aa65.getAa601ByAa65municipio().getAa601nome());
		super.addParametro("AA65UF", aa65.getAa601ByAa65municipio().getAa60().getAa60uf());
		super.addParametro("AA65IE", aa65.getAa65ie());
		super.addParametro("AA65NI", aa65.getAa65ni());

		// The business work runs in execucao on a MultitecSwingThread; the BO receives that
		// thread's control object before it is called.
		new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SRF0402L1BO bo = ProcessoMultitec.factory.getSRF0402L1BO();
				bo.setControleThread(getControleThread());

				// The dates, product filter, page-skip flag and collected parameters go to the BO,
				// and its result is stored in the inherited print field. Returning true reports
				// completion.
				SRF0402L1.this.print =
						bo.getDadosRelatorio(txtDtCalcIni.getValorDate(), txtDtCalcFin.getValorDate(), btlAb50.getWhereInicialFinal(),
								chkSaltarPagina.isSelected(), SRF0402L1.this.getParametros());
				return true;
			}
		}.iniciaExecucao();

	}

	/**
	 * Each getter returns the component instance that initComponents assigned, so callers see the
	 * same objects the controls and button list are bound to.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public TextFieldData getTxtDtCalcIni() {
		return txtDtCalcIni;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public TextFieldData getTxtDtCalcFin() {
		return txtDtCalcFin;
	}

	/**
	 * These return the navigation controls created at the end of initComponents.
	 */
	public ControleDeNavegacao getControleAb50Ini() {
		return controleAb50Ini;
	}

	public ControleDeNavegacao getControleAb50Fin() {
		return controleAb50Fin;
	}

}
