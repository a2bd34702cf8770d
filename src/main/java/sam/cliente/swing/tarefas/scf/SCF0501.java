/*
 * Builds a screen titled "SCF0501 - Alterar Datas de Vencimento". It lists Da02 records that match
 * a set of range filters, lets the user type new nominal and real due dates plus observations, and
 * saves them through SCF0501BO. initComponents places every widget at fixed coordinates, links
 * code fields to description labels through ControleDeNavegacao, and defines the grid columns;
 * windowLoad then pairs each initial control with its final one. Mostrar runs a background thread
 * that queries Da02DAO and fills one grid row per record, keeping the Da02 itself in the Instancia
 * column. Gravar reads the grid back by the same header names and clears it only when its thread
 * reports success.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0501BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

/**
 * A process window whose widgets are all created in initComponents, so every field stays null
 * until the constructor has run it.
 */
public class SCF0501 extends TelaProcesso {

	private Panel panel2;
	private RadioButton rdoReceber;
	private RadioButton rdoPagar;
	private RadioButton rdoAmbos;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15tipoIni;
	private Label lblAb15DescrIni;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15tipoFin;
	private Label lblAb15DescrFin;
	private Label label2;
	private Label label3;
	private Panel panel4;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel panel5;
	private Label label6;
	private Label label7;
	private TextFieldData txtVctoNIni;
	private TextFieldData txtVctoNFin;
	private Panel panel3;
	private Label labelDa11ent;
	private Label labelDa11ent2;
	private TextFieldNavegacao nvgAb80Inicial;
	private TextFieldNavegacao nvgAb80Final;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private ButtonList btlAb80;
	private ScrollPane scrollPane1;
	/**
	 * Grid of query results. Both the fill and save code address columns by header text, and rows
	 * keep the order in which the DAO returned the records.
	 */
	private Spread sprDa02s;
	private Button btnMostrar;
	private Button btnGravar;
	/**
	 * Four of these controls pair with filter fields and labels (Ab15 initial and final, Ab80
	 * initial and final); controleAb80 and controleAb15 are bound to grid columns instead.
	 */
	private ControleDeNavegacao controleAb15tipoIni;
	private ControleDeNavegacao controleAb15tipoFin;
	private ControleDeNavegacao controleAb80Inicial;
	private ControleDeNavegacao controleAb80Final;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb15;
	/**
	 * Taken from RootDAO.factory at the end of initComponents and used only inside the Mostrar
	 * thread.
	 */
	private Da02DAO da02Dao;

	/**
	 * Sets the title before building the widgets, and initComponents then packs and centres the
	 * window on the owner frame.
	 */
	public SCF0501(Frame companion) {
		super(companion);
		setTitle("SCF0501 - Alterar Datas de Vencimento");
		initComponents();
	}

	/**
	 * Has two stages: the generated layout between the GEN markers, then the hand-written wiring
	 * of the DAO, navigation controls, grid columns and focus order. The second stage depends on
	 * the objects created in the first.
	 */
	protected void initComponents() {
		//GEN-BEGIN:initComponents
		panel2 = new Panel();
		rdoReceber = new RadioButton();
		rdoPagar = new RadioButton();
		rdoAmbos = new RadioButton();
		panel9 = new Panel();
		nvgAb15tipoIni = new TextFieldNavegacao();
		lblAb15DescrIni = new Label();
		btlAb15 = new ButtonList();
		nvgAb15tipoFin = new TextFieldNavegacao();
		lblAb15DescrFin = new Label();
		label2 = new Label();
		label3 = new Label();
		panel4 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		panel5 = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtVctoNIni = new TextFieldData();
		txtVctoNFin = new TextFieldData();
		panel3 = new Panel();
		labelDa11ent = new Label();
		labelDa11ent2 = new Label();
		nvgAb80Inicial = new TextFieldNavegacao();
		nvgAb80Final = new TextFieldNavegacao();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		btlAb80 = new ButtonList();
		scrollPane1 = new ScrollPane();
		sprDa02s = new Spread();
		btnMostrar = new Button();
		btnGravar = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, setBounds is the only placement each child gets; a component added
		// without bounds keeps a zero size and does not show.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- rdoReceber ----
			rdoReceber.setText("Receber");
			panel2.add(rdoReceber);
			rdoReceber.setBounds(new Rectangle(new Point(8, 21), rdoReceber.getPreferredSize()));

			//---- rdoPagar ----
			rdoPagar.setText("Pagar");
			panel2.add(rdoPagar);
			rdoPagar.setBounds(new Rectangle(new Point(8, 41), rdoPagar.getPreferredSize()));

			//---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			// Ambos starts selected, so an untouched form sends document type code 2 to the query.
			rdoAmbos.setSelectDefault(true);
			rdoAmbos.setSelected(true);
			panel2.add(rdoAmbos);
			rdoAmbos.setBounds(new Rectangle(new Point(8, 61), rdoAmbos.getPreferredSize()));

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
				panel9.setLayout(null);

				//---- nvgAb15tipoIni ----
				nvgAb15tipoIni.setMaxLength(5);
				panel9.add(nvgAb15tipoIni);
				nvgAb15tipoIni.setBounds(34, 17, 67, 20);

				//---- lblAb15DescrIni ----
				lblAb15DescrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrIni);
				lblAb15DescrIni.setBounds(103, 17, 114, 20);
				panel9.add(btlAb15);
				btlAb15.setBounds(220, 25, 40, 31);

				//---- nvgAb15tipoFin ----
				nvgAb15tipoFin.setMaxLength(5);
				panel9.add(nvgAb15tipoFin);
				nvgAb15tipoFin.setBounds(34, 42, 67, 20);

				//---- lblAb15DescrFin ----
				lblAb15DescrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrFin);
				lblAb15DescrFin.setBounds(103, 42, 114, 20);

				//---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				label2.setBounds(new Rectangle(new Point(6, 23), label2.getPreferredSize()));

				//---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(6, 48), label3.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel9.getComponentCount(); i++) {
						Rectangle bounds = panel9.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel9.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel9.setMinimumSize(preferredSize);
					panel9.setPreferredSize(preferredSize);
				}
			}
			panel2.add(panel9);
			panel9.setBounds(71, 15, 266, 71);

			//======== panel4 ========
			{
				panel4.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP));
				panel4.setLayout(null);

				//---- label4 ----
				label4.setText("Final");
				panel4.add(label4);
				label4.setBounds(6, 49, 22, 14);

				//---- label5 ----
				label5.setText("Inicial");
				panel4.add(label5);
				label5.setBounds(6, 23, 27, 14);

				//---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				txtNumDocIni.setText("0");
				panel4.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(35, 16), txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel4.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(35, 42), txtNumDocFin.getPreferredSize()));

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
			panel2.add(panel4);
			panel4.setBounds(336, 15, 110, 71);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Vencimento Nominal", TitledBorder.LEADING, TitledBorder.TOP));
				panel5.setLayout(null);

				//---- label6 ----
				label6.setText("Final");
				panel5.add(label6);
				label6.setBounds(9, 48, 22, 14);

				//---- label7 ----
				label7.setText("Inicial");
				panel5.add(label7);
				label7.setBounds(9, 23, 27, 14);

				//---- txtVctoNIni ----
				panel5.add(txtVctoNIni);
				txtVctoNIni.setBounds(39, 17, 100, txtVctoNIni.getPreferredSize().height);
				panel5.add(txtVctoNFin);
				txtVctoNFin.setBounds(39, 42, 100, 20);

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
			panel2.add(panel5);
			panel5.setBounds(445, 15, 146, 71);

			//======== panel3 ========
			{
				panel3.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
				panel3.setLayout(null);

				//---- labelDa11ent ----
				labelDa11ent.setText("Inicial");
				panel3.add(labelDa11ent);
				labelDa11ent.setBounds(7, 22, 30, 14);

				//---- labelDa11ent2 ----
				labelDa11ent2.setText("Final");
				panel3.add(labelDa11ent2);
				labelDa11ent2.setBounds(7, 47, 30, 14);

				//---- nvgAb80Inicial ----
				nvgAb80Inicial.setMaxLength(10);
				panel3.add(nvgAb80Inicial);
				nvgAb80Inicial.setBounds(38, 17, 99, 20);

				//---- nvgAb80Final ----
				nvgAb80Final.setMaxLength(10);
				panel3.add(nvgAb80Final);
				nvgAb80Final.setBounds(38, 42, 99, 20);

				//---- lblAa80naInicial ----
				lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAa80naInicial);
				lblAa80naInicial.setBounds(139, 17, 221, 20);

				//---- lblAa80naFinal ----
				lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAa80naFinal);
				lblAa80naFinal.setBounds(139, 42, 221, 20);
				panel3.add(btlAb80);
				btlAb80.setBounds(364, 22, 40, 31);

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
			panel2.add(panel3);
			panel3.setBounds(590, 15, 410, 71);

			//---- sprDa02s ----
			sprDa02s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane1.setViewportView(sprDa02s);
		}
		panel2.add(scrollPane1);
		scrollPane1.setBounds(8, 120, 990, 546);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		panel2.add(btnMostrar);
		btnMostrar.setBounds(751, 90, 119, 25);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		panel2.add(btnGravar);
		btnGravar.setBounds(879, 90, 119, 25);

		{ // compute preferred size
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
		contentPane.add(panel2);
		// The content pane's preferred size comes from this: 3+1007=1010 wide and 2+675=677 high,
		// plus the insets; pack below then sizes the window to it.
		panel2.setBounds(3, 2, 1007, 675);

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

		//---- group ----
		ButtonGroup group = new ButtonGroup();
		group.add(rdoReceber);
		group.add(rdoPagar);
		group.add(rdoAmbos);
		// pack runs after the content pane's preferred size is set, so the window fits the fixed
		// layout before it is centred on the owner.
		pack();
		setLocationRelativeTo(getOwner());
		//GEN-END:initComponents

		da02Dao = RootDAO.factory.getDa02DAO();

		// Sets the numeric values again, matching the texts set in the generated part. The date
		// filters default to 01/01/1900 to 31/12/2099, so an untouched form covers that whole
		// range.
		txtNumDocIni.setValor(0);
		txtNumDocFin.setValor(999999999);
		txtVctoNIni.setExibeDefault(true);
		txtVctoNFin.setExibeDefault(true);
		txtVctoNIni.setText("01/01/1900");
		txtVctoNFin.setText("31/12/2099");

		// Binds the typed code to the Ab15 property ab15codigo and the description label to
		// ab15nome; the final-side control below repeats this for the second row of fields.
		controleAb15tipoIni = new ControleDeNavegacao(Ab15.class);
		controleAb15tipoIni.adicionaComponente(nvgAb15tipoIni, "ab15codigo");
		controleAb15tipoIni.adicionaComponente(lblAb15DescrIni, "ab15nome");
		controleAb15tipoFin = new ControleDeNavegacao(Ab15.class);
		controleAb15tipoFin.adicionaComponente(nvgAb15tipoFin, "ab15codigo");
		controleAb15tipoFin.adicionaComponente(lblAb15DescrFin, "ab15nome");
		// The button list holds both Ab15 controls, and its getWhereInicialFinal supplies the
		// range condition that Mostrar passes to the DAO.
		btlAb15.configurarButtonList(
			this,
			"Tipos de Documentos",
			new String[] { "ab15codigo;Código", "ab15nome;Nome" },
			controleAb15tipoIni,
			controleAb15tipoFin);

		// configura controle de entidades
		controleAb80Inicial = new ControleDeNavegacao(Ab80.class);
		controleAb80Inicial.adicionaComponente(nvgAb80Inicial, "ab80codigo");
		controleAb80Inicial.adicionaComponente(lblAa80naInicial, "aa80na");

		controleAb80Final = new ControleDeNavegacao(Ab80.class);
		controleAb80Final.adicionaComponente(nvgAb80Final, "ab80codigo");
		controleAb80Final.adicionaComponente(lblAa80naFinal, "aa80na");

		// Same arrangement for Ab80 by ab80codigo and aa80na; btlAb80.getWhereInicialFinal later
		// becomes the last query argument.
		btlAb80.configurarButtonList(
			this,
			"Entidades",
			new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" },
			controleAb80Inicial,
			controleAb80Final);

		// Headers act as lookup keys across the file. "Novo Vcto\n Nominal" contains a newline and
		// a space, and every setValueAt or getValorDate call must spell it exactly. Only Novo Vcto
		// Nominal, Novo Vcto Real, Observações and Instancia are left without setEditavel(false).
		sprDa02s.adicionaColuna(
			new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString(20).setNome("Nome Abreviado").setLarguraTexto(15).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(8).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(4).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(6).setEditavel(false));
		sprDa02s.adicionaColuna(
			new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString(15).setNome("Nome").setLarguraTexto(10).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(10).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto Original").setLarguraTexto(9).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Prorrogação").setLarguraTexto(9).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto Nominal").setLarguraTexto(9).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Novo Vcto\n Nominal").setLarguraTexto(10));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto Real").setLarguraTexto(9).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Novo Vcto Real").setLarguraTexto(10));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(50));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Fone").setLarguraTexto(10).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Email").setLarguraTexto(20).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Portador").setLarguraTexto(25).setEditavel(false));
		// Stores the Da02 object of each row; Gravar casts this cell back to Da02 to know which
		// record to change.
		sprDa02s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Because the user cannot add rows, every grid row comes from the query and has a Da02 in
		// Instancia.
		sprDa02s.setPermiteInclusao(false);
		sprDa02s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Called after all twenty columns are added, so the configuration sees the full column
		// set.
		sprDa02s.configuraSpread();

		// configura navegação do spread
		controleAb80 = new ControleDeNavegacao(Ab80.class);
		controleAb80.adicionaComponente(sprDa02s, "ab80codigo", "Entidade", true);
		controleAb80.adicionaComponente(sprDa02s, "aa80na", "Nome Abreviado");
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(sprDa02s, "ab15codigo", "Doc.", true);
		controleAb15.adicionaComponente(sprDa02s, "ab15nome", "Nome");
		// Focus starts on Receber and tabs through the filters and Mostrar into the grid;
		// btnGravar is outside the tab order.
		super.setComponenteFocoInicial(rdoReceber);
		super.setFocusOrder(
			rdoReceber,
			rdoPagar,
			rdoAmbos,
			nvgAb15tipoIni,
			nvgAb15tipoFin,
			txtNumDocIni,
			txtNumDocFin,
			txtVctoNIni,
			txtVctoNFin,
			nvgAb80Inicial,
			nvgAb80Final,
			btnMostrar,
			sprDa02s);
	}

	/**
	 * Pairs each initial navigation control with its final counterpart, once for the Ab80 range
	 * and once for the Ab15 range.
	 */
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb80Inicial, controleAb80Final);
		ControleDeNavegacao.inicialFinal(controleAb15tipoIni, controleAb15tipoFin);
	}

	/**
	 * Runs the query in a MultitecSwingThread and fills the grid. Validation failures become
	 * warnings, and any other exception goes to TelaErro with a fixed message.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {

		try {

			//@formatter:off
			new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {

					// Clears the grid first, so old rows never mix with new ones and the row
					// counter below can start at 0.
					sprDa02s.apagarSpread();

					super.setMensagem("Selecionando documentos.");
					// Arguments in order: type code, Ab15 range condition, number range, nominal
					// due date range, Ab80 range condition. For example, with Pagar selected and
					// the defaults untouched, this sends 1, numbers 0 to 999999999 and dates
					// 01/01/1900 to 31/12/2099.
					List<Da02> listaDa02 = da02Dao.findDocNaoPrevByTipoDocNumDocVctoNEntPortOper(
						rdoReceber.isSelected() ? 0 : rdoPagar.isSelected() ? 1 : 2,
						btlAb15.getWhereInicialFinal(),
						txtNumDocIni.getValorInteger(),
						txtNumDocFin.getValorInteger(),
						txtVctoNIni.getValorDate(),
						txtVctoNFin.getValorDate(),
						btlAb80.getWhereInicialFinal());

					// A null or empty result shows an information message and returns true,
					// leaving the grid empty.
					if (listaDa02 == null || listaDa02.size() <= 0) {
						Mensagem.exibirMensagem("Nenhum documento foi encontrado com os dados informados.", TipoMensagem.INFORMATION);
						return true;
					}

					// i is the row index of the record being added. This relies on addRow placing
					// each new row after the ones already in the freshly cleared grid.
					int i = 0;
					for (Da02 oDa02 : listaDa02) {
						// Cancellation is checked once per record; rows already added stay in the
						// grid when the exception is thrown.
						if (super.isCancelado())
							throw new ThreadCanceladaException();
						super.setMensagem("Documento: " + oDa02.getDa02num());
						sprDa02s.addRow();
						controleAb80.setObjetoIdSpread(oDa02.getAb80ByDa02ent().getAb80id(), i);
						sprDa02s.setValueAt(oDa02.getDa02num(), i, "Número");
						sprDa02s.setValueAt(oDa02.getDa02serie(), i, "Série");
						sprDa02s.setValueAt(oDa02.getDa02parcela(), i, "Parcela");
						controleAb15.setObjetoIdSpread(oDa02.getAb15().getAb15id(), i);
						sprDa02s.setValueAt(oDa02.getDa02valor(), i, "Valor");
						sprDa02s.setValueAt(oDa02.getDa02dtemis(), i, "Emissão");
						sprDa02s.setValueAt(oDa02.getDa02dtprorrog(), i, "Prorrogação");
						// Marks the Prorrogação cell in red only when a prorrogation date exists.
						if (oDa02.getDa02dtprorrog() != null) {
							sprDa02s.setCellColor(i, "Prorrogação", null, new Color(255, 0, 0));
						}
						sprDa02s.setValueAt(oDa02.getDa02dtvctoo(), i, "Vcto Original");
						sprDa02s.setValueAt(oDa02.getDa02dtvcton(), i, "Vcto Nominal");
						sprDa02s.setValueAt(oDa02.getDa02dtvctor(), i, "Vcto Real");
						sprDa02s.setValueAt(oDa02.getDa02obs(), i, "Observações");
						// Shows the phone as "ddd-fone" when the area code is present and as the
						// bare number otherwise; for example, ddd "11" and fone "1234" give
						// "11-1234".
						sprDa02s.setValueAt(
							oDa02.getAb80ByDa02ent().getAa80().getAa80ddd() == null
								? oDa02.getAb80ByDa02ent().getAa80().getAa80fone()
								: oDa02.getAb80ByDa02ent().getAa80().getAa80ddd() + "-" + oDa02.getAb80ByDa02ent().getAa80().getAa80fone(),
							i,
							"Fone");
						sprDa02s.setValueAt(oDa02.getAb80ByDa02ent().getAa80().getAa80email(), i, "Email");
						// Portador is left null when the record has no Ab02; otherwise it shows
						// "codigo-nome".
						sprDa02s.setValueAt(
							oDa02.getAb02() == null ? null : oDa02.getAb02().getAb02codigo() + "-" + oDa02.getAb02().getAb02nome(),
							i,
							"Portador");
						sprDa02s.setValueAt(oDa02, i, "Instancia");
						i++;
					}

					// Opens the first row's new nominal date cell for editing. This line is
					// reached only when at least one row was added.
					sprDa02s.editarCelula(0, "Novo Vcto\n Nominal");

					return true;
				}
			}.iniciaExecucao();
			//@formatter:on
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir documentos financeiros.");
		}
	}

	/**
	 * Saves the new dates typed in the grid after a confirmation, then clears the grid if the save
	 * thread reports success.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {

			// An empty grid stops here, before the confirmation dialog.
			if (sprDa02s.getRowCount() == 0) {
				Mensagem.exibirMensagem("Nenhum documento foi informado.", TipoMensagem.INFORMATION);
				return;
			}

			// Only a return value equal to JOptionPane.NO_OPTION cancels; any other answer
			// continues to the save.
			if (Mensagem.exibirMensagem("Confirma alteração das datas de vencimento?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			//@formatter:off
			if (new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The column names "da02, vcton, vctor, obs" are the keys the business object
					// receives; setValueAt below must use the same names.
					MultiMap mapDados = new MultiMap("da02, vcton, vctor, obs");
					for (int i = 0; i < sprDa02s.getRowCount(); i++) {
						// A row is skipped only when both new dates are empty. If just one is
						// typed, the other goes as null, and an edited observation with no new
						// date is not sent.
						if (sprDa02s.getValorDate(i, "Novo Vcto Real") == null && sprDa02s.getValorDate(i, "Novo Vcto\n Nominal") == null)
							continue;
						mapDados.addRow();
						// Map rows are compacted: if grid rows 0 and 2 have new dates, they become
						// map rows 0 and 1.
						int row = mapDados.size() - 1;
						mapDados.setValueAt((Da02) sprDa02s.getValueAt(i, "Instancia"), row, "da02");
						mapDados.setValueAt(sprDa02s.getValorDate(i, "Novo Vcto Real"), row, "vctor");
						mapDados.setValueAt(sprDa02s.getValorDate(i, "Novo Vcto\n Nominal"), row, "vcton");
						mapDados.setValueAt(sprDa02s.getValorString(i, "Observações"), row, "obs");
					}

					// The business object gets this thread's controller before alterarVencimentos
					// runs; the call is made even when no row qualified and the map is empty.
					SCF0501BO bo = ProcessoMultitec.factory.getSCF0501BO();
					bo.setControleThread(this.getControleThread());
					bo.alterarVencimentos(mapDados);
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Datas de vencimento alteradas com sucesso.");
				sprDa02s.apagarSpread();
			}
			//@formatter:on
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao alterar datas de vencimento.");
		}

	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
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

	public Label getLabelDa11ent() {
		return labelDa11ent;
	}

	public Label getLabelDa11ent2() {
		return labelDa11ent2;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAb15DescrFin() {
		return lblAb15DescrFin;
	}

	public Label getLblAb15DescrIni() {
		return lblAb15DescrIni;
	}

	public TextFieldNavegacao getNvgAb15tipoFin() {
		return nvgAb15tipoFin;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	/**
	 * Returns controleAb80, the control bound to the grid's Entidade columns, not either of the
	 * filter range controls.
	 */
	public ControleDeNavegacao getControleAa80() {
		return controleAb80;
	}

	public ControleDeNavegacao getControleAb15() {
		return controleAb15;
	}

	public ControleDeNavegacao getControleAb15tipoFin() {
		return controleAb15tipoFin;
	}

	public ControleDeNavegacao getControleAb15tipoIni() {
		return controleAb15tipoIni;
	}

	public ControleDeNavegacao getControleAb80Final() {
		return controleAb80Final;
	}

	public ControleDeNavegacao getControleAb80Inicial() {
		return controleAb80Inicial;
	}

	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	public TextFieldNavegacao getNvgAb80Final() {
		return nvgAb80Final;
	}

	public TextFieldNavegacao getNvgAb80Inicial() {
		return nvgAb80Inicial;
	}

	public TextFieldNavegacao getNvgAb15tipoIni() {
		return nvgAb15tipoIni;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}

	public RadioButton getRdoPagar() {
		return rdoPagar;
	}

	public RadioButton getRdoReceber() {
		return rdoReceber;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Exposes the grid itself, so outside code reading or writing it must use the same header
	 * texts as Mostrar and Gravar.
	 */
	public Spread getSprDa02s() {
		return sprDa02s;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldData getTxtVctoNFin() {
		return txtVctoNFin;
	}

	public TextFieldData getTxtVctoNIni() {
		return txtVctoNIni;
	}

}
