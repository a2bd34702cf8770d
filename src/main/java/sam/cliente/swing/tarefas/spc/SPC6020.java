/*
 * Swing report screen for the estimated unit cost report. It collects up to six month/year dates
 * and a range of product codes, then asks SPC6020BO to build the report. initComponents lays out
 * two absolutely positioned panels and ties each product code field to a name label through two
 * ControleDeNavegacao instances, both filtered to ab50mps = 1. windowLoad pairs those two
 * controls. executaImprimir adds the title and the dates formatted as MM/yyyy to the inherited
 * report parameters, then runs the business object call on a MultitecSwingThread and stores its
 * result in the inherited print field.
 */
package sam.cliente.swing.tarefas.spc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spc.SPC6020BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;

/**
 * Imprime o custo unitário estimado para uma determinado ano/mês.
 */
	
public class SPC6020 extends TelaRelatorio {

	// variáveis gerais
	private sam.cliente.swing.kernel.componentes.Panel pnlEliminar;
	/**
	 * label1 to label6 number the six date fields: label1 to label3 sit in the left column beside
	 * txtDataCalc1 to txtDataCalc3, and label4 to label6 sit in the right column beside
	 * txtDataCalc4 to txtDataCalc6.
	 */
	private sam.cliente.swing.kernel.componentes.Label label1;
	private sam.cliente.swing.kernel.componentes.Label label2;
	/**
	 * Each date field is set to pattern 2 in initComponents. Its value is sent twice at print
	 * time: formatted as a report parameter and as a raw Date to the business object.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataCalc1;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataCalc2;
	private sam.cliente.swing.kernel.componentes.Label label3;
	private sam.cliente.swing.kernel.componentes.Label label4;
	private sam.cliente.swing.kernel.componentes.Label label5;
	private sam.cliente.swing.kernel.componentes.Label label6;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataCalc3;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataCalc4;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataCalc5;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataCalc6;

	//Variáveis de produto.
	private sam.cliente.swing.kernel.componentes.Panel pnlItem;
	private sam.cliente.swing.kernel.componentes.Label label8;
	/**
	 * The initial and final code fields accept at most 15 characters, and each is bound to the
	 * ab50codigo column of its own navigation control.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb50codigoInicial;
	private sam.cliente.swing.kernel.componentes.Label label9;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb50codigoFinal;
	private sam.cliente.swing.kernel.componentes.Label lblAa50naFinal;
	private sam.cliente.swing.kernel.componentes.Label lblAa50naInicial;
	/**
	 * Built from both navigation controls. At print time it supplies the where clause covering the
	 * chosen code range.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb50;

	//controles de células espaçadas. 
	private ControleDeNavegacao controleAb50ProdutoInicial;
	private ControleDeNavegacao controleAb50ProdutoFinal;

	/**
	 * The title is set before initComponents, which ends with pack, so the window is sized only
	 * after every component is in place.
	 */
	public SPC6020(Frame frame) {
		super(frame);
		setTitle("SPC6020 - Custo Unitário Estimado");
		initComponents();
	}

	/**
	 * Condiciona componentes.
	 */
	private void initComponents() {

		pnlEliminar = new sam.cliente.swing.kernel.componentes.Panel();
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		txtDataCalc1 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		txtDataCalc2 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		label4 = new sam.cliente.swing.kernel.componentes.Label();
		label5 = new sam.cliente.swing.kernel.componentes.Label();
		label6 = new sam.cliente.swing.kernel.componentes.Label();
		txtDataCalc3 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		txtDataCalc4 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		txtDataCalc5 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		txtDataCalc6 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		pnlItem = new sam.cliente.swing.kernel.componentes.Panel();
		label8 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb50codigoInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		label9 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb50codigoFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAa50naFinal = new sam.cliente.swing.kernel.componentes.Label();
		lblAa50naInicial = new sam.cliente.swing.kernel.componentes.Label();
		btlAb50 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();

		Container contentPane = getContentPane();
		// With a null layout every child must get explicit bounds; a child added without setBounds
		// keeps a zero size and stays invisible.
		contentPane.setLayout(null);

		//======== pnlEliminar ========
		{
			pnlEliminar.setBorder(new TitledBorder(null, "Cálculos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
			"Tahoma", Font.BOLD, 11)));
			pnlEliminar.setLayout(null);

			//---- label1 ----
			label1.setText("1.");
			pnlEliminar.add(label1);
			// Unlike label2 to label6, which use a fixed height of 14, label1 takes its height
			// from its preferred size.
			label1.setBounds(12, 21, 11, label1.getPreferredSize().height);

			//---- label2 ----
			label2.setText("2.");
			pnlEliminar.add(label2);
			label2.setBounds(12, 45, 11, 14);
			pnlEliminar.add(txtDataCalc1);
			txtDataCalc1.setBounds(27, 14, 81, txtDataCalc1.getPreferredSize().height);
			pnlEliminar.add(txtDataCalc2);
			txtDataCalc2.setBounds(27, 38, 81, txtDataCalc2.getPreferredSize().height);

			//---- label3 ----
			label3.setText("3.");
			pnlEliminar.add(label3);
			label3.setBounds(12, 69, 11, 14);

			//---- label4 ----
			label4.setText("4.");
			pnlEliminar.add(label4);
			label4.setBounds(119, 21, 11, 14);

			//---- label5 ----
			label5.setText("5.");
			pnlEliminar.add(label5);
			label5.setBounds(119, 45, 11, 14);

			//---- label6 ----
			label6.setText("6");
			pnlEliminar.add(label6);
			label6.setBounds(119, 69, 11, 14);
			pnlEliminar.add(txtDataCalc3);
			txtDataCalc3.setBounds(27, 62, 81, 21);
			pnlEliminar.add(txtDataCalc4);
			txtDataCalc4.setBounds(134, 14, 81, 21);
			pnlEliminar.add(txtDataCalc5);
			txtDataCalc5.setBounds(134, 38, 81, 21);
			pnlEliminar.add(txtDataCalc6);
			txtDataCalc6.setBounds(134, 62, 81, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlEliminar.getComponentCount(); i++) {
					Rectangle bounds = pnlEliminar.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEliminar.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEliminar.setMinimumSize(preferredSize);
				pnlEliminar.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEliminar);
		// The panel's own bounds are fixed at 222 by 90, independent of the preferred size
		// computed above.
		pnlEliminar.setBounds(4, 3, 222, 90);

		//======== pnlItem ========
		{
			pnlItem.setBorder(new TitledBorder(null, "Produtos", TitledBorder.LEADING, TitledBorder.TOP,
			new Font("Tahoma", Font.BOLD, 11)));
			pnlItem.setLayout(null);

			//---- label8 ----
			label8.setText("Inicial");
			pnlItem.add(label8);
			label8.setBounds(10, 29, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			pnlItem.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(40, 23, 136, 20);

			//---- label9 ----
			label9.setText("Final");
			pnlItem.add(label9);
			label9.setBounds(10, 59, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			pnlItem.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(40, 53, 136, 20);

			//---- lblAa50naFinal ----
			lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAa50naFinal);
			// The bevelled labels to the right of the code fields show the product name (aa50na)
			// that the navigation control looks up for each code.
			lblAa50naFinal.setBounds(177, 53, 257, 20);

			//---- lblAa50naInicial ----
			lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAa50naInicial);
			lblAa50naInicial.setBounds(177, 23, 257, 20);
			pnlItem.add(btlAb50);
			// The button list sits at the far right, between the heights of the two code rows.
			btlAb50.setBounds(442, 29, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlItem.getComponentCount(); i++) {
					Rectangle bounds = pnlItem.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlItem.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlItem.setMinimumSize(preferredSize);
				pnlItem.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlItem);
		// pnlItem starts at x 230, just past the right edge of pnlEliminar at 4 + 222 = 226.
		pnlItem.setBounds(230, 3, 491, 89);

		{ // compute preferred size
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
		// Positioning comes after pack so that centering on the owner uses the final window size.
		setLocationRelativeTo(getOwner());

		//Faz o controle de combos espaçados. 	
		controleAb50ProdutoInicial = new ControleDeNavegacao (Ab50.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				// Restricts navigation to Ab50 rows with ab50mps = 1 and appends the standard
				// clause from RootDAO joined with AND. The clause is built from the screen's own
				// getIdClientServer, not from the idClientServer argument.
				return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("AND",Ab50.class,SPC6020.this.getIdClientServer()));
			}
		};
		controleAb50ProdutoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50ProdutoInicial.adicionaComponente(lblAa50naInicial, "aa50na");

		// Uses the same filter as the initial control, so both ends of the range are chosen from
		// the same set of products.
		controleAb50ProdutoFinal = new ControleDeNavegacao(Ab50.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("AND",Ab50.class,SPC6020.this.getIdClientServer()));
			}
		};
		controleAb50ProdutoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50ProdutoFinal.adicionaComponente(lblAa50naFinal, "aa50na");

		//Configura botoes de navegação espaçada
		btlAb50.configurarButtonList(this, "Produtos", new String[] { "ab50codigo;Código", "aa50na;Nome" }, controleAb50ProdutoInicial,
		controleAb50ProdutoFinal);		
		
		//configura o campo pra receber mes/ano
		txtDataCalc1.setPattern(2);
		txtDataCalc2.setPattern(2);
		txtDataCalc3.setPattern(2);
		txtDataCalc4.setPattern(2);
		txtDataCalc5.setPattern(2);
		txtDataCalc6.setPattern(2);
		
		super.getTxtNomeRelatorio().setText("Custo Unitário Estimado");
		// Focus starts on the first date, and tabbing runs through all six dates before the two
		// product codes.
		super.setComponenteFocoInicial(txtDataCalc1);
		super.setFocusOrder(txtDataCalc1, txtDataCalc2, txtDataCalc3, txtDataCalc4, txtDataCalc5, txtDataCalc6, nvgAb50codigoInicial, nvgAb50codigoFinal);
	}

	/**
	 * Called on window load to link the initial and final controls. If linking fails, the error is
	 * shown and the screen is disposed rather than left open half configured.
	 */
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb50ProdutoInicial, controleAb50ProdutoFinal);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	protected void executaImprimir() throws Exception {
		// The report title comes from the inherited name field, which initComponents pre-filled
		// but which the user may have changed.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		
		// A new formatter is made on each call. An empty date field yields a null parameter rather
		// than a formatting error; a date in March, for example, becomes 03/ followed by its
		// four-digit year.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
		super.addParametro("DATA_CALC1", txtDataCalc1.getValorDate() != null ? sdf.format(txtDataCalc1.getValorDate()) : null);
		super.addParametro("DATA_CALC2", txtDataCalc2.getValorDate() != null ? sdf.format(txtDataCalc2.getValorDate()) : null);
		super.addParametro("DATA_CALC3", txtDataCalc3.getValorDate() != null ? sdf.format(txtDataCalc3.getValorDate()) : null);
		super.addParametro("DATA_CALC4", txtDataCalc4.getValorDate() != null ? sdf.format(txtDataCalc4.getValorDate()) : null);
		super.addParametro("DATA_CALC5", txtDataCalc5.getValorDate() != null ? sdf.format(txtDataCalc5.getValorDate()) : null);
		super.addParametro("DATA_CALC6", txtDataCalc6.getValorDate() != null ? sdf.format(txtDataCalc6.getValorDate()) : null);

		// The query runs inside MultitecSwingThread's execucao, which iniciaExecucao starts. All
		// parameters are added before this point because SPC6020.this.parametros is handed to the
		// business object inside the thread.
		new MultitecSwingThread("Aguarde... ", true) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// The business object comes from the factory on each print and receives the
				// thread's controle before the query runs.
				SPC6020BO spc6020bo = ProcessoMultitec.factory.getSPC6020BO();
				spc6020bo.setControleThread(getControleThread());
				// The result is stored in the inherited print field. The raw dates, which may be
				// null, are passed along with the where clause for the product range from btlAb50.
				SPC6020.this.print = spc6020bo.getCustoUnitarioEstimado(
									       btlAb50.getWhereInicialFinal(), 
									       txtDataCalc1.getValorDate(),
									       txtDataCalc2.getValorDate(), 
									       txtDataCalc3.getValorDate(),
									       txtDataCalc4.getValorDate(), 
									       txtDataCalc5.getValorDate(),
									       txtDataCalc6.getValorDate(),
									       SPC6020.this.parametros);
				// Returning true ends execucao after the report data has been stored in print.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Each getter below returns its component as created in initComponents.
	 */
	public sam.cliente.swing.kernel.componentes.Panel getPnlEliminar() {
		return pnlEliminar;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel1() {
		return label1;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataCalc1() {
		return txtDataCalc1;
	}

	public TextFieldData getTxtDataCalc2() {
		return txtDataCalc2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel3() {
		return label3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel4() {
		return label4;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel5() {
		return label5;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtDataCalc3() {
		return txtDataCalc3;
	}

	public TextFieldData getTxtDataCalc4() {
		return txtDataCalc4;
	}

	public TextFieldData getTxtDataCalc5() {
		return txtDataCalc5;
	}

	public TextFieldData getTxtDataCalc6() {
		return txtDataCalc6;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPnlItem() {
		return pnlItem;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAa50naFinal() {
		return lblAa50naFinal;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAa50naInicial() {
		return lblAa50naInicial;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

}
