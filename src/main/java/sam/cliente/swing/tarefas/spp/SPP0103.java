/*
 * A Swing task dialog that gathers a range of production plans, a date window, process options and
 * default stock codes, then runs production from those plans through SPP0103BO. The constructor
 * builds the whole layout in initComponents and wires each lookup field to a ControleDeNavegacao.
 * isTarefaValida loads the allowed movement codes, statuses, locations and default cost center
 * into instance fields, and windowLoad then preselects the first entry of each, so windowLoad
 * depends on isTarefaValida having run first. The Processar button checks the inputs, asks for
 * confirmation and runs the business call on a MultitecSwingThread, closing the dialog when it
 * succeeds.
 */
package sam.cliente.swing.tarefas.spp;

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
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0103BO;
import sam.business.spp.SPP0710BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.spp.Ba01;

/**
 * Utilizada para processar plano de producao.
 * 
 */
@SuppressWarnings("serial")
public class SPP0103 extends TelaProcesso {
	/**
	 * Visual components are all created and positioned in initComponents. The navigation fields
	 * (nvg prefix) hold a code, and the lowered-bevel labels next to them show the matching
	 * description.
	 */
	private Panel pnlPlano;
	private Label label1;
	private Label label2;
	/**
	 * Start of the plan-number range. Its pair nvgBa01numFinal is linked to it through
	 * ControleDeNavegacao.inicialFinal and through btlBa01.
	 */
	private TextFieldNavegacao nvgBa01numInicial;
	private TextFieldNavegacao nvgBa01numFinal;
	private Label lblBa01descrInicial;
	private Label lblBa01descrFinal;
	private ButtonList btlBa01;
	private Panel pnlData;
	private Label label5;
	private Label label6;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel panel1;
	private Label label7;
	private Label label8;
	/**
	 * Together with rdoConcluirProducao this forms the "amplitude" choice. Only
	 * rdoConcluirProducao.isSelected() is sent to the business call, so this button matters only
	 * by deselecting the other one.
	 */
	private RadioButton rdoIniciarProducao;
	private RadioButton rdoConcluirProducao;
	private Label label9;
	private TextFieldNavegacao nvgAb15codigo;
	private Label lblAb15nome;
	private Label label11;
	private TextFieldData txtData;
	private Label label12;
	private TextFieldData txtDataEntrega;
	private Panel panel2;
	private Panel pnlCodMov;
	private TextFieldNavegacao nvgAb59codigoEntrada;
	private Label lblAb59descrEntrada;
	private Label lblEntrada;
	private TextFieldNavegacao nvgAb59codigoSaida;
	private Label lblAb59descrSaida;
	private Label lblSaida;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20codigo;
	private Label lblAb20nome;
	private Panel panel4;
	private TextFieldNavegacao nvgAb54codigo;
	private Panel panel5;
	private TextFieldNavegacao nvgAb19codigo;
	private Panel panel6;
	private TextFieldNavegacao nvgAa30user;
	private Label lblAa30nome;
	private Button btnProcessar;
	private CheckBox chkTrocarCompAlternativos;
	private Label label10;
	/**
	 * Action chosen for the process. The numeric prefix of its items is compared with 3 in the
	 * button handler and is passed on to SPP0103BO.
	 */
	private ComboBox cmbAcao;
	private CheckBox chkCriarBatchSeparadoParaCadaItemPlano;
	private CheckBox chkCriarSubDocsDeFormaIndividualizada;
	private CheckBox chkEstoqueDisponivelSubProdutos;
	private TextFieldHora txtHora;
	private Label label4;
	/**
	 * The navigation controls bind a text field and optionally a description label to an entity
	 * class by field name. getObjeto() on a control supplies the selected entity to the business
	 * call.
	 */
	private ControleDeNavegacao controleBa01numInicial;
	private ControleDeNavegacao controleBa01numFinal;
	private ControleDeNavegacao controleAb15;
	private ControleDeNavegacao controleAb59codigoEntrada;
	private ControleDeNavegacao controleAb59codigoSaida;
	private ControleDeNavegacao controleAb15codigoDocProd;
	private ControleDeNavegacao controleAb20codigo;
	private ControleDeNavegacao controleAb54codigo;
	private ControleDeNavegacao controleAb19codigo;
	private ControleDeNavegacao controleAa30user;

	/**
	 * Allowed ids for the "saída dos componentes" movement code, loaded in isTarefaValida. The
	 * list is read by the lookup's where clause and by windowLoad, and it is also passed whole to
	 * processarProducaoPlano.
	 */
	private List<Long> ab59idsSaida;
	/**
	 * Allowed ids for the "entrada do produto fabricado" movement code. It is filled in
	 * isTarefaValida and used both as the lookup filter and for the default selection.
	 */
	private List<Long> ab59idsEntrada;
	/**
	 * Default cost center taken from the FIMPRODCC parameter. It may be null, in which case
	 * windowLoad leaves the cost-center field empty.
	 */
	private Ab20 ab20FimProdCC;
	/**
	 * Allowed status ids. They restrict the Ab54 lookup, and windowLoad reads the first one as the
	 * default.
	 */
	private List<Long> ab54ids;
	/**
	 * Allowed location ids. When this is null, the Ab19 lookup filters by group alone and
	 * windowLoad selects no default location.
	 */
	private List<Long> ab19ids;

	/**
	 * Construtor Default.
	 * 
	 * @param parent
	 *            parent
	 */
	public SPP0103(final Frame parent) {
		// The base TelaProcesso is built with the parent frame before the title is set and the
		// components are created.
		super(parent);
		super.setTitle("SPP0103 - Processar Produção a Partir do Plano");

		// Every component and navigation control exists once the constructor returns. The lists
		// and the default cost center stay null until isTarefaValida runs.
		initComponents();
	}

	/**
	 * init components.
	 */
	protected void initComponents() {
		pnlPlano = new Panel();
		label1 = new Label();
		label2 = new Label();
		nvgBa01numInicial = new TextFieldNavegacao();
		nvgBa01numFinal = new TextFieldNavegacao();
		lblBa01descrInicial = new Label();
		lblBa01descrFinal = new Label();
		btlBa01 = new ButtonList();
		pnlData = new Panel();
		label5 = new Label();
		label6 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		panel1 = new Panel();
		label7 = new Label();
		label8 = new Label();
		rdoIniciarProducao = new RadioButton();
		rdoConcluirProducao = new RadioButton();
		label9 = new Label();
		nvgAb15codigo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		label11 = new Label();
		txtData = new TextFieldData();
		label12 = new Label();
		txtDataEntrega = new TextFieldData();
		panel2 = new Panel();
		pnlCodMov = new Panel();
		nvgAb59codigoEntrada = new TextFieldNavegacao();
		lblAb59descrEntrada = new Label();
		lblEntrada = new Label();
		nvgAb59codigoSaida = new TextFieldNavegacao();
		lblAb59descrSaida = new Label();
		lblSaida = new Label();
		panel3 = new Panel();
		nvgAb20codigo = new TextFieldNavegacao();
		lblAb20nome = new Label();
		panel4 = new Panel();
		nvgAb54codigo = new TextFieldNavegacao();
		panel5 = new Panel();
		nvgAb19codigo = new TextFieldNavegacao();
		panel6 = new Panel();
		nvgAa30user = new TextFieldNavegacao();
		lblAa30nome = new Label();
		btnProcessar = new Button();
		chkTrocarCompAlternativos = new CheckBox();
		label10 = new Label();
		cmbAcao = new ComboBox();
		chkCriarBatchSeparadoParaCadaItemPlano = new CheckBox();
		chkCriarSubDocsDeFormaIndividualizada = new CheckBox();
		chkEstoqueDisponivelSubProdutos = new CheckBox();
		txtHora = new TextFieldHora();
		label4 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child is placed by explicit setBounds calls. That is why each
		// panel below computes its own preferred size.
		contentPane.setLayout(null);

		//======== pnlPlano ========
		{
			pnlPlano.setBorder(new TitledBorder(null, "Plano de Produção",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlPlano.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			pnlPlano.add(label1);
			// Placing a component at a fixed point with its own preferred size lets the label keep
			// its natural width for whatever text it holds.
			label1.setBounds(new Rectangle(new Point(10, 24), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			pnlPlano.add(label2);
			label2.setBounds(new Rectangle(new Point(10, 49), label2.getPreferredSize()));

			//---- nvgBa01numInicial ----
			nvgBa01numInicial.setNavegacaoIsInteger(true);
			pnlPlano.add(nvgBa01numInicial);
			// The width is fixed at 93, but the height follows the field's preferred height. The
			// final field below uses a fixed height of 20 instead.
			nvgBa01numInicial.setBounds(43, 18, 93, nvgBa01numInicial.getPreferredSize().height);

			//---- nvgBa01numFinal ----
			nvgBa01numFinal.setNavegacaoIsInteger(true);
			pnlPlano.add(nvgBa01numFinal);
			nvgBa01numFinal.setBounds(43, 43, 93, 20);

			//---- lblBa01descrInicial ----
			lblBa01descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlPlano.add(lblBa01descrInicial);
			lblBa01descrInicial.setBounds(138, 18, 234, 20);

			//---- lblBa01descrFinal ----
			lblBa01descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlPlano.add(lblBa01descrFinal);
			lblBa01descrFinal.setBounds(138, 43, 234, 20);
			pnlPlano.add(btlBa01);
			btlBa01.setBounds(376, 25, 35, 29);

			{ // compute preferred size
				// With no layout manager there is no preferred size, so it is taken as the far
				// right and bottom edge of any child plus the right and bottom insets. The left
				// and top insets are already inside the child coordinates. Here btlBa01 ends at
				// 376+35=411 and lblBa01descrFinal ends at 43+20=63, giving 411 by 63 before the
				// insets are added.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlPlano.getComponentCount(); i++) {
					Rectangle bounds = pnlPlano.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPlano.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPlano.setMinimumSize(preferredSize);
				pnlPlano.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPlano);
		// The fixed bounds set on the content pane decide where the panel actually appears. The
		// computed preferred size only reports its needs to the content pane's own sizing pass.
		pnlPlano.setBounds(2, 2, 420, 72);

		//======== pnlData ========
		{
			// The date-window panel. Its two fields default to a very wide range, set after the
			// layout code.
			pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlData.setLayout(null);

			//---- label5 ----
			label5.setText("Inicial");
			pnlData.add(label5);
			label5.setBounds(new Rectangle(new Point(9, 24), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			pnlData.add(label6);
			label6.setBounds(new Rectangle(new Point(9, 50), label6.getPreferredSize()));
			pnlData.add(txtDataInicial);
			txtDataInicial.setBounds(42, 17, 100, txtDataInicial.getPreferredSize().height);
			pnlData.add(txtDataFinal);
			txtDataFinal.setBounds(42, 43, 100, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				// Same child-extent sizing as pnlPlano. The widest child is txtDataFinal at
				// 42+100=142, before the right inset.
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
		}
		contentPane.add(pnlData);
		pnlData.setBounds(426, 2, 150, 72);

		//======== panel1 ========
		{
			// Panel holding the two radio buttons. The two labels above them form the shared first
			// part of each option's sentence.
			panel1.setBorder(new TitledBorder(null, "Amplitude do Processo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label7 ----
			label7.setText("Criar Documento de Produção,");
			panel1.add(label7);
			label7.setBounds(new Rectangle(new Point(10, 16), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("Criar Sub-Documento de Produção e ");
			panel1.add(label8);
			label8.setBounds(new Rectangle(new Point(10, 33), label8.getPreferredSize()));

			//---- rdoIniciarProducao ----
			rdoIniciarProducao.setText("Iniciar a Produção, ou");
			panel1.add(rdoIniciarProducao);
			rdoIniciarProducao.setBounds(new Rectangle(new Point(10, 52), rdoIniciarProducao.getPreferredSize()));

			//---- rdoConcluirProducao ----
			rdoConcluirProducao.setText("Iniciar e Concluir a Produção");
			// This option starts selected and is marked as the default selection. The ButtonGroup
			// created later keeps it exclusive with rdoIniciarProducao.
			rdoConcluirProducao.setSelectDefault(true);
			rdoConcluirProducao.setSelected(true);
			panel1.add(rdoConcluirProducao);
			rdoConcluirProducao.setBounds(new Rectangle(new Point(10, 77), rdoConcluirProducao.getPreferredSize()));

			{ // compute preferred size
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
		}
		contentPane.add(panel1);
		panel1.setBounds(2, 74, 208, 104);

		//---- label9 ----
		label9.setText("Tipo para Doc. de Produção");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(5, 179), label9.getPreferredSize()));

		//---- nvgAb15codigo ----
		nvgAb15codigo.setMaxLength(5);
		contentPane.add(nvgAb15codigo);
		nvgAb15codigo.setBounds(6, 194, 67, nvgAb15codigo.getPreferredSize().height);

		//---- lblAb15nome ----
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15nome);
		lblAb15nome.setBounds(76, 194, 134, 20);

		//---- label11 ----
		label11.setText("Data");
		contentPane.add(label11);
		label11.setBounds(new Rectangle(new Point(214, 179), label11.getPreferredSize()));
		contentPane.add(txtData);
		// The production document date. It is prefilled with the current date after the layout
		// code.
		txtData.setBounds(214, 194, 100, 20);

		//---- label12 ----
		label12.setText("Dt. prev. p/ Entrega");
		contentPane.add(label12);
		label12.setBounds(new Rectangle(new Point(444, 179), label12.getPreferredSize()));
		contentPane.add(txtDataEntrega);
		txtDataEntrega.setBounds(442, 194, 100, 20);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Conclusão da Produção", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== pnlCodMov ========
			{
				// Nested panel inside panel2 for the two stock movement codes. Saída is placed on
				// the upper row (y=18) and entrada on the lower row (y=43).
				pnlCodMov.setBorder(new TitledBorder(null, "Códigos de Movimentação", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
				pnlCodMov.setLayout(null);

				//---- nvgAb59codigoEntrada ----
				nvgAb59codigoEntrada.setMaxLength(2);
				pnlCodMov.add(nvgAb59codigoEntrada);
				nvgAb59codigoEntrada.setBounds(158, 43, 47, 20);

				//---- lblAb59descrEntrada ----
				lblAb59descrEntrada.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlCodMov.add(lblAb59descrEntrada);
				lblAb59descrEntrada.setBounds(207, 43, 203, 20);

				//---- lblEntrada ----
				lblEntrada.setText("Entrada do Produto Fabricado");
				pnlCodMov.add(lblEntrada);
				lblEntrada.setBounds(new Rectangle(new Point(8, 49), lblEntrada.getPreferredSize()));

				//---- nvgAb59codigoSaida ----
				nvgAb59codigoSaida.setMaxLength(2);
				pnlCodMov.add(nvgAb59codigoSaida);
				nvgAb59codigoSaida.setBounds(158, 18, 47, 20);

				//---- lblAb59descrSaida ----
				lblAb59descrSaida.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlCodMov.add(lblAb59descrSaida);
				lblAb59descrSaida.setBounds(207, 18, 203, 20);

				//---- lblSaida ----
				lblSaida.setText("Saída dos Componentes");
				pnlCodMov.add(lblSaida);
				lblSaida.setBounds(new Rectangle(new Point(8, 24), lblSaida.getPreferredSize()));

				{ // compute preferred size
					// Same child-extent sizing. The description labels end at 207+203=410, which
					// sets the width.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlCodMov.getComponentCount(); i++) {
						Rectangle bounds = pnlCodMov.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlCodMov.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlCodMov.setMinimumSize(preferredSize);
					pnlCodMov.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlCodMov);
			pnlCodMov.setBounds(5, 14, 417, 72);

			//======== panel3 ========
			{
				panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel3.setLayout(null);

				//---- nvgAb20codigo ----
				nvgAb20codigo.setMaxLength(7);
				panel3.add(nvgAb20codigo);
				nvgAb20codigo.setBounds(new Rectangle(new Point(8, 15), nvgAb20codigo.getPreferredSize()));

				//---- lblAb20nome ----
				lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb20nome);
				lblAb20nome.setBounds(90, 15, 316, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel3.getComponentCount(); i++) {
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
			panel2.add(panel3);
			panel3.setBounds(6, 86, 415, 41);

			//======== panel4 ========
			{
				panel4.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);

				//---- nvgAb54codigo ----
				nvgAb54codigo.setMaxLength(15);
				panel4.add(nvgAb54codigo);
				nvgAb54codigo.setBounds(7, 15, 135, nvgAb54codigo.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel4.getComponentCount(); i++) {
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
			panel2.add(panel4);
			panel4.setBounds(421, 9, 150, 41);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				//---- nvgAb19codigo ----
				nvgAb19codigo.setMaxLength(15);
				panel5.add(nvgAb19codigo);
				nvgAb19codigo.setBounds(7, 15, 135, nvgAb19codigo.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel5.getComponentCount(); i++) {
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
			panel2.add(panel5);
			panel5.setBounds(422, 48, 150, 41);

			//======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null, "Usuário Conclusão", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);
				// The concluding-user field has no length limit set. It is bound to Aa30 by
				// aa30user further below.
				panel6.add(nvgAa30user);
				nvgAa30user.setBounds(5, 14, 100, nvgAa30user.getPreferredSize().height);

				//---- lblAa30nome ----
				lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAa30nome);
				lblAa30nome.setBounds(106, 14, 298, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel6.getComponentCount(); i++) {
						Rectangle bounds = panel6.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel6.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel6.setMinimumSize(preferredSize);
					panel6.setPreferredSize(preferredSize);
				}
			}
			panel2.add(panel6);
			panel6.setBounds(6, 125, 415, 39);

			//---- btnProcessar ----
			btnProcessar.setText("Processar");
			btnProcessar.setMnemonic('P');
			// The click is forwarded to btnProcessarActionPerformed, which holds all validation
			// and the processing call.
			btnProcessar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnProcessarActionPerformed(e);
				}
			});
			panel2.add(btnProcessar);
			// The button sits at the right edge of panel2, below panel5 (which ends at 48+41=89)
			// and beside panel6.
			btnProcessar.setBounds(423, 112, 149, 30);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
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
		panel2.setBounds(2, 218, 576, 169);

		//---- chkTrocarCompAlternativos ----
		chkTrocarCompAlternativos.setText("Trocar componentes por alternativos se necessário");
		contentPane.add(chkTrocarCompAlternativos);
		// The width follows the text, while the height is fixed at 19. This stacks the four
		// checkboxes at y=76, 95, 114 and 132.
		chkTrocarCompAlternativos.setBounds(214, 76, chkTrocarCompAlternativos.getPreferredSize().width, 19);

		//---- label10 ----
		label10.setText("Ação");
		contentPane.add(label10);
		label10.setBounds(213, 161, 24, 14);
		contentPane.add(cmbAcao);
		cmbAcao.setBounds(241, 154, 301, 21);

		//---- chkCriarBatchSeparadoParaCadaItemPlano ----
		chkCriarBatchSeparadoParaCadaItemPlano.setText("Criar batch de produção separado para cada item do plano");
		contentPane.add(chkCriarBatchSeparadoParaCadaItemPlano);
		chkCriarBatchSeparadoParaCadaItemPlano.setBounds(214, 95,
			chkCriarBatchSeparadoParaCadaItemPlano.getPreferredSize().width, 19);

		//---- chkCriarSubDocsDeFormaIndividualizada ----
		chkCriarSubDocsDeFormaIndividualizada.setText("Criar os sub-documentos de forma individualizada");
		// This option starts checked and is marked as the default. The other three checkboxes
		// start unchecked.
		chkCriarSubDocsDeFormaIndividualizada.setSelected(true);
		chkCriarSubDocsDeFormaIndividualizada.setSelectDefault(true);
		contentPane.add(chkCriarSubDocsDeFormaIndividualizada);
		chkCriarSubDocsDeFormaIndividualizada.setBounds(214, 114,
			chkCriarSubDocsDeFormaIndividualizada.getPreferredSize().width, 18);

		//---- chkEstoqueDisponivelSubProdutos ----
		chkEstoqueDisponivelSubProdutos.setText("Considerar o estoque disponível dos sub-produtos");
		contentPane.add(chkEstoqueDisponivelSubProdutos);
		chkEstoqueDisponivelSubProdutos.setBounds(214, 132,
			chkEstoqueDisponivelSubProdutos.getPreferredSize().width, 18);
		contentPane.add(txtHora);
		txtHora.setBounds(324, 193, 47, 21);

		//---- label4 ----
		label4.setText("Hora");
		contentPane.add(label4);
		label4.setBounds(323, 179, 23, 14);

		{ // compute preferred size
			// The content pane's preferred size is derived from its farthest child, panel2 ending
			// at 218+169=387 in height. pack() then sizes the window to fit it.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// The window is centered over its owner frame after pack has fixed its size.
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization //GEN-END:initComponents

		ButtonGroup group = new ButtonGroup();
		group.add(rdoIniciarProducao);
		group.add(rdoConcluirProducao);

		// Calendar months are zero-based, so the default window runs from 1 February 1900 to 31
		// December 2099. The wide range means the date filter effectively excludes nothing unless
		// the user narrows it.
		txtDataInicial.setValor(new GregorianCalendar(1900, 1, 1).getTime());
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		txtDataFinal.setExibeDefault(true);

		// Plan numbers are typed as integers limited to the range 0 to 999999999.
		nvgBa01numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		// Both plan lookups only list plans with ba01stat = 0, combined with the standard filter
		// for Ba01 for this client server.
		controleBa01numInicial = new ControleDeNavegacao(Ba01.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer index) {
				return ParametrosWhere.createWhere("ba01stat = 0 " + RootDAO.getWherePadrao("AND", Ba01.class, SPP0103.this.getIdClientServer()));
			}
		};
		controleBa01numInicial.adicionaComponente(nvgBa01numInicial, "ba01num");
		controleBa01numInicial.adicionaComponente(lblBa01descrInicial, "ba01descr");

		nvgBa01numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		controleBa01numFinal = new ControleDeNavegacao(Ba01.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer index) {
				return ParametrosWhere
						.createWhere("ba01stat = 0 " + RootDAO.getWherePadrao("AND", Ba01.class, SPP0103.this.getIdClientServer()));
			}
		};
		controleBa01numFinal.adicionaComponente(nvgBa01numFinal, "ba01num");
		controleBa01numFinal.adicionaComponente(lblBa01descrFinal, "ba01descr");

		// The two controls are linked as a start/end pair, and btlBa01 offers a list over plan
		// number, description and date. btlBa01.getWhereInicialFinal() later turns the chosen
		// range into the plan filter sent to the business call.
		ControleDeNavegacao.inicialFinal(controleBa01numInicial, controleBa01numFinal);
		btlBa01.configurarButtonList(this, "Plano de Produção", new String[] { "ba01num;Número", "ba01descr;Descrição", "ba01data;Data" },
				controleBa01numInicial, controleBa01numFinal);


		// The document date defaults to the moment the dialog is built, not the moment it is
		// processed.
		txtData.setValor(new GregorianCalendar().getTime());
		txtData.setExibeDefault(true);

		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(nvgAb15codigo, "ab15codigo");
		controleAb15.adicionaComponente(lblAb15nome, "ab15nome");

		// The anonymous subclass reads ab59idsEntrada each time a query runs, not when the control
		// is created. That matters because the list is still null here and is only assigned later
		// in isTarefaValida.
		controleAb59codigoEntrada = new ControleDeNavegacao(Ab59.class) {
			@Override public ParametrosWhere getWhereNavegacao(final Integer index) {
				return ParametrosWhere.createWhere("ab59id IN (:ab59ids) " + RootDAO.getWherePadrao("AND", Ab59.class, SPP0103.this.getIdClientServer()),
					"ab59ids", ab59idsEntrada);
			}
		};
		controleAb59codigoEntrada.adicionaComponente(nvgAb59codigoEntrada, "ab59codigo");
		controleAb59codigoEntrada.adicionaComponente(lblAb59descrEntrada, "ab59descr");

		// Same pattern for the saída code, bound to the ab59idsSaida parameter.
		controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class) {
			@Override public ParametrosWhere getWhereNavegacao(final Integer index) {
				return ParametrosWhere.createWhere("ab59id IN (:ab59ids) " + RootDAO.getWherePadrao("AND", Ab59.class, SPP0103.this.getIdClientServer()),
					"ab59ids", ab59idsSaida);
			}
		};
		controleAb59codigoSaida.adicionaComponente(nvgAb59codigoSaida, "ab59codigo");
		controleAb59codigoSaida.adicionaComponente(lblAb59descrSaida, "ab59descr");

		controleAb20codigo = new ControleDeNavegacao(Ab20.class);
		controleAb20codigo.adicionaComponente(nvgAb20codigo, "ab20codigo");
		controleAb20codigo.adicionaComponente(lblAb20nome, "ab20nome");

		// Status lookup restricted to ab54ids with the standard Ab54 filter. Like the Ab59
		// lookups, it reads the field lazily.
		controleAb54codigo = new ControleDeNavegacao(Ab54.class) {
			@Override public ParametrosWhere getWhereNavegacao(final Integer index) {
				return ParametrosWhere.createWhere("ab54id IN (:ab54ids) " + RootDAO.getWherePadrao("AND", Ab54.class, SPP0103.this.getIdClientServer()),
					"ab54ids", ab54ids);
			}
		};
		controleAb54codigo.adicionaComponente(nvgAb54codigo, "ab54codigo");

		// The clause and its parameters are built to match each other. For example, with ab19ids =
		// [4, 7] the clause is "ab19id IN (:idsLocais) AND ab19grupo = :grupo" plus the company
		// filter, with grupo=10 and idsLocais=[4, 7]. With ab19ids null, only grupo=10 is bound.
		// This lookup uses getWhereEmpresa rather than getWherePadrao.
		controleAb19codigo = new ControleDeNavegacao(Ab19.class) {
			@Override public ParametrosWhere getWhereNavegacao(final Integer index) {
				String campos[] = ab19ids != null
					? new String[] { "grupo", "idsLocais" }
					: new String[] { "grupo" };
				Object valores[] = ab19ids != null
					? new Object[] { 10, ab19ids }
					: new Object[] { 10 };
				String where = (ab19ids != null ? "ab19id IN (:idsLocais) AND " : "")
					+ "ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, SPP0103.this.getIdClientServer());
				return ParametrosWhere.createWhere(where, campos, valores);
			}
		};
		controleAb19codigo.adicionaComponente(nvgAb19codigo, "ab19codigo");

		// The user and cost center lookups have no overridden filter, so they use the control's
		// default query for the class.
		controleAa30user = new ControleDeNavegacao(Aa30.class);
		controleAa30user.adicionaComponente(nvgAa30user, "aa30user");
		controleAa30user.adicionaComponente(lblAa30nome, "aa30nome");

		txtHora.setExibeDefault(true);
		// The hour field is prefilled with the current time in milliseconds.
		txtHora.setValor(new Date().getTime());

		// The numeric prefixes of these items are the action codes. The button handler relies on
		// "3" meaning reserve-only, and the number of the selected item is passed to
		// processarProducaoPlano.
		cmbAcao.addItem("1-Reservar Estoque e Iniciar Produção");
		cmbAcao.addItem("2-Não Reservar Estoque e Iniciar Produção");
		cmbAcao.addItem("3-Somente Reservar Estoque");
		cmbAcao.addItem("5-Iniciar Produção (sem reservar/posterior baixa)");

		// define foco inicial
		super.setComponenteFocoInicial(nvgBa01numInicial);

		// ordem de navegacao
		super.setFocusOrder(nvgBa01numInicial, nvgBa01numFinal, txtDataInicial, txtDataFinal,
			rdoIniciarProducao, rdoConcluirProducao, chkTrocarCompAlternativos,
			chkCriarBatchSeparadoParaCadaItemPlano, chkCriarSubDocsDeFormaIndividualizada,
			chkEstoqueDisponivelSubProdutos, cmbAcao, nvgAb15codigo, txtData, txtHora, txtDataEntrega,
			nvgAb59codigoSaida, nvgAb59codigoEntrada, nvgAb20codigo, nvgAb54codigo, nvgAb19codigo,
			nvgAa30user, btnProcessar);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean isTarefaValida() {
		// Both DAO and BO failures are handled below: a ValidacaoException is shown as a warning,
		// and anything else opens the error screen. Either way the method returns false.
		try {
			SPP0710BO spp0710BO = ProcessoMultitec.factory.getSPP0710BO();

			Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
			// A DATAATULCTOS date stored under the SCE parameters blocks the task until stock
			// balances are updated. This check runs before any list is loaded.
			if (ab01DAO.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
			// lista de codigos de movimentacao de estoque de saida de componentes
			ab59idsSaida = spp0710BO.obterValidarListaCodigosMovimentacao( false );
			// lista de codigos de movimentacao de estoque de entrada do produto fabricado
			ab59idsEntrada = spp0710BO.obterValidarListaCodigosMovimentacao( true );
			// lista de codigos de status
			ab54ids = spp0710BO.obterValidarListaStatus();
			// locais do estoque
			ab19ids = spp0710BO.obterValidarListaLocal();
			// traz o cc padrao da conclusao da producao
			String ccp = ab01DAO.findOneStringByCcp("FIMPRODCC", "SPP");
			// The FIMPRODCC parameter holds a cost center key. findByUniqueKey turns it into the
			// Ab20 entity used as the default in windowLoad.
			ab20FimProdCC = RootDAO.factory.getAb20DAO().findByUniqueKey(ccp);

			// Returning true is reached only after every list and the cost center have been
			// assigned.
			return true;
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
		}
		// Reached only after an exception has been reported.
		return false;
	}

	/**
	 * Preselects the first allowed id of each list in its lookup field, using the state loaded by
	 * isTarefaValida.
	 */
	@Override
	protected void windowLoad() {
		// The two movement-code lists are checked for null and for emptiness. When a list is
		// empty, its field stays blank.
		if (ab59idsSaida != null && ab59idsSaida.size() > 0) {
			controleAb59codigoSaida.setObjetoIdTextFieldNavegacao(ab59idsSaida.get(0));
		}
		if (ab59idsEntrada != null && ab59idsEntrada.size() > 0) {
			controleAb59codigoEntrada.setObjetoIdTextFieldNavegacao(ab59idsEntrada.get(0));
		}
		// This step expects ab54ids to hold at least one status id when it runs.
		controleAb54codigo.setObjetoIdTextFieldNavegacao(ab54ids.get(0));
		if (ab19ids != null) {
			controleAb19codigo.setObjetoIdTextFieldNavegacao(ab19ids.get(0));
		}
		// A missing default cost center sets a null id, so the cost center field starts empty.
		controleAb20codigo.setObjetoIdTextFieldNavegacao(ab20FimProdCC != null
			? ab20FimProdCC.getAb20id()
			: null);
	}

	/**
	 * Validates in order: document type, then the amplitude/action combination, then confirmation.
	 * The first failing check shows a message, moves focus where it applies, and returns without
	 * processing.
	 */
	private void btnProcessarActionPerformed(ActionEvent e) {
		try {
			if (controleAb15.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o tipo para documento de produção.");
				nvgAb15codigo.requestFocus();
				return;
			}
			// "Iniciar e Concluir" cannot be combined with action 3. For example, with
			// rdoConcluirProducao selected and item "3-Somente Reservar Estoque" chosen, the check
			// matches and focus moves to the combo.
			if (rdoConcluirProducao.isSelected() && cmbAcao.getStartNumber( 1 ).equals( 3 )) {
				Mensagem.exibirMensagem("Se escolhida a amplitude Iniciar e Concluir a Produção, não será possível utilizar a ação 3-Somente Reservar Estoque.");
				cmbAcao.requestFocus();
				return;
			}
			// Only a NO_OPTION answer stops here. Any other return value from the dialog goes
			// ahead with processing.
			if ( Mensagem.exibirMensagem("Confirma a execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION ) return;

			// The second constructor argument is true, and iniciaExecucao returns the outcome of
			// the background run as a boolean. That value decides whether the dialog closes.
			boolean sucesso = new MultitecSwingThread("Aguarde... Processando produção a partir do plano", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0103BO spp0103BO = ProcessoMultitec.factory.getSPP0103BO();
					// The business object receives this thread's control object before processing
					// starts.
					spp0103BO.setControleThread( getControleThread() );
					// The plan range comes from btlBa01 and the dates and flags from the form. The
					// entities come from each navigation control and may be null when a field was
					// left blank, except Ab15, which was checked above. The full ab59idsSaida list
					// is sent alongside the chosen saída code.
					spp0103BO.processarProducaoPlano(
						btlBa01.getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(),
						rdoConcluirProducao.isSelected(), chkTrocarCompAlternativos.isSelected(),
						chkCriarBatchSeparadoParaCadaItemPlano.isSelected(), chkCriarSubDocsDeFormaIndividualizada.isSelected(),
						chkEstoqueDisponivelSubProdutos.isSelected(), cmbAcao.getStartNumber(1),
						(Ab15) controleAb15.getObjeto(), txtData.getValorDate(), txtDataEntrega.getValorDate(),
						ab59idsSaida, (Ab59) controleAb59codigoSaida.getObjeto(), (Ab59) controleAb59codigoEntrada.getObjeto(),
						(Ab20) controleAb20codigo.getObjeto(), (Ab54) controleAb54codigo.getObjeto(),
						(Ab19) controleAb19codigo.getObjeto(), txtHora.getValorTime(), (Aa30) controleAa30user.getObjeto()
					);
					return true;
				}
			}.iniciaExecucao();

			// On success the user is told and the dialog is disposed. On a false result it stays
			// open with its inputs intact.
			if (sucesso) {
				Mensagem.exibirMensagem("Processo executado com sucesso!");
				dispose();
			}
		} catch (ValidacaoException e2) {
			// Business validation failures surface as warnings while the dialog stays open.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e3) {
			TelaErro.trataErro(e3, "Erro ao processar produção a partir do plano.");
		}
	}

	/**
	 * Public accessors expose the dialog's components, controls and loaded state. Each returns the
	 * live field and builds nothing new.
	 */
	public Panel getPnlPlano() {
		return pnlPlano;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldNavegacao getNvgBa01numInicial() {
		return nvgBa01numInicial;
	}

	public TextFieldNavegacao getNvgBa01numFinal() {
		return nvgBa01numFinal;
	}

	public Label getLblBa01descrInicial() {
		return lblBa01descrInicial;
	}

	public Label getLblBa01descrFinal() {
		return lblBa01descrFinal;
	}

	public ButtonList getBtlBa01() {
		return btlBa01;
	}

	public Panel getPnlData() {
		return pnlData;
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

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public RadioButton getRdoIniciarProducao() {
		return rdoIniciarProducao;
	}

	public RadioButton getRdoConcluirProducao() {
		return rdoConcluirProducao;
	}

	public Button getBtnProcessar() {
		return btnProcessar;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAb15codigo() {
		return nvgAb15codigo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldData getTxtDataEntrega() {
		return txtDataEntrega;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPnlCodMov() {
		return pnlCodMov;
	}

	public TextFieldNavegacao getNvgAb59codigoEntrada() {
		return nvgAb59codigoEntrada;
	}

	public Label getLblAb59descrEntrada() {
		return lblAb59descrEntrada;
	}

	public Label getLblEntrada() {
		return lblEntrada;
	}

	public TextFieldNavegacao getNvgAb59codigoSaida() {
		return nvgAb59codigoSaida;
	}

	public Label getLblAb59descrSaida() {
		return lblAb59descrSaida;
	}

	public Label getLblSaida() {
		return lblSaida;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20codigo() {
		return nvgAb20codigo;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb54codigo() {
		return nvgAb54codigo;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldHora getTxtHora() {
		return txtHora;
	}

	public ControleDeNavegacao getControleBa01numInicial() {
		return controleBa01numInicial;
	}

	public ControleDeNavegacao getControleBa01numFinal() {
		return controleBa01numFinal;
	}

	public ControleDeNavegacao getControleAb15() {
		return controleAb15;
	}

	public ControleDeNavegacao getControleAb59codigoEntrada() {
		return controleAb59codigoEntrada;
	}

	public ControleDeNavegacao getControleAb59codigoSaida() {
		return controleAb59codigoSaida;
	}

	public ControleDeNavegacao getControleAb15codigoDocProd() {
		return controleAb15codigoDocProd;
	}

	public ControleDeNavegacao getControleAb20codigo() {
		return controleAb20codigo;
	}

	public ControleDeNavegacao getControleAb54codigo() {
		return controleAb54codigo;
	}

	/**
	 * These accessors return the lists and the cost center loaded by isTarefaValida. They return
	 * null before that method has run.
	 */
	public List<Long> getAb59idsSaida() {
		return ab59idsSaida;
	}

	public List<Long> getAb59idsEntrada() {
		return ab59idsEntrada;
	}

	public Ab20 getAb20FimProdCC() {
		return ab20FimProdCC;
	}

	public List<Long> getAb54ids() {
		return ab54ids;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public TextFieldNavegacao getNvgAb19codigo() {
		return nvgAb19codigo;
	}

	public CheckBox getChkTrocarCompAlternativos() {
		return chkTrocarCompAlternativos;
	}

	public List<Long> getAb19ids() {
		return ab19ids;
	}

	public Label getLabel10() {
		return label10;
	}

	public ComboBox getCmbAcao() {
		return cmbAcao;
	}

	public ControleDeNavegacao getControleAb19codigo() {
		return controleAb19codigo;
	}

	public CheckBox getChkCriarBatchSeparadoParaCadaItemPlano() {
		return chkCriarBatchSeparadoParaCadaItemPlano;
	}

	public CheckBox getChkCriarSubDocsDeFormaIndividualizada() {
		return chkCriarSubDocsDeFormaIndividualizada;
	}

	public CheckBox getChkEstoqueDisponivelSubProdutos() {
		return chkEstoqueDisponivelSubProdutos;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public TextFieldNavegacao getNvgAa30user() {
		return nvgAa30user;
	}

	public Label getLblAa30nome() {
		return lblAa30nome;
	}
}
