/*
 * Builds a Swing dialog that gathers the parameters for a Sintegra export, titled for Pernambuco,
 * and hands them to SGT3002BO. initComponents lays out the widgets with absolute bounds, groups
 * the operation radio buttons, sets up the state spread and fills the combo options. windowLoad
 * then fills the spread with states from aa60Dao and selects all of them. Clicking Exportar reads
 * the hidden Ids of the selected rows and the form's fields, asks for confirmation and calls
 * gerarSintegraPE inside a MultitecSwingThread, reporting success, warnings or errors. The
 * chkTipo74 listener keeps the inventory date tied to the period's end date.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT3002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa60DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa60;

/**
 * All state lives in the component fields and the two DAOs, and no field is assigned outside
 * initComponents.
 */
public class SGT3002 extends TelaProcesso {

	private Panel panel1;
	private Panel panel2;
	/**
	 * Source of the state list that windowLoad loads into sprAa60s; set from RootDAO.factory near
	 * the end of initComponents.
	 */
	private Aa60DAO aa60Dao;
	private Ab15DAO ab15Dao;
	private ScrollPane scrollPane1;
	/**
	 * Holds one row per state, with a visible Estado column and a hidden Id column; its selected
	 * rows decide which Ids the export sends.
	 */
	private Spread sprAa60s;
	private Button btnExportar;
	private Label label1;
	private Label label10;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label label6;
	private Label label9;
	private Panel panel3;
	private Panel panel4;
	private Panel panel5;
	private Panel panel6;
	private Panel panel9;
	private CheckBox chkAlterCadastro;
	private CheckBox chkComMovimento;
	private CheckBox chkDocSubstituto;
	private CheckBox chkTipo50;
	private CheckBox chkTipo51;
	private CheckBox chkTipo53;
	private CheckBox chkTipo54;
	private CheckBox chkTipo55;
	private CheckBox chkTipo60;
	private CheckBox chkTipo61;
	private CheckBox chkTipo70;
	private CheckBox chkTipo74;
	private CheckBox chkTipo88;
	private ComboBox cmbFinalidade;
	private ComboBox cmbLayoutSF;
	private ComboBox cmbNatureza;
	private ComboBox cmbVersaoLayout;
	private Label label7;
	private Label label8;
	/**
	 * The three radios are made mutually exclusive by the ButtonGroup built in initComponents, and
	 * the export maps them to 0, 1 or 2.
	 */
	private RadioButton rdoOperAmbos;
	private RadioButton rdoOperE;
	private RadioButton rdoOperS;
	/**
	 * Inventory date, enabled and filled only while chkTipo74 is ticked; the listener copies
	 * txtPeriodoFin into it or clears it to null.
	 */
	private TextFieldData txtInventario;
	private TextFieldData txtPeriodoFin;
	private TextFieldData txtPeriodoIni;
	private TextFieldInteger txtCodApuracao;
	private TextFieldInteger txtIndEspecial;
	private TextFieldArquivo txtPasta;
	private TextFieldString txtArquivo;
	private CheckBox chkTipo71;

	public SGT3002(Frame owner) {
		super(owner);
		setTitle("SGT3002 - Sintegra (Pernambuco)");
		// Must run here, because windowLoad and the export handler read the fields it creates and
		// none of them is null-checked.
		initComponents();
	}

	/**
	 * Creates the components and places each one at absolute coordinates inside null-layout
	 * panels, then sizes the content pane and the window. After that it configures behaviour:
	 * radio group, DAOs, spread columns, date patterns, combo items, initial focus and focus
	 * order. Layout comes first because pack and setLocationRelativeTo need the final bounds.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtPeriodoIni = new TextFieldData();
		txtPeriodoFin = new TextFieldData();
		panel2 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAa60s = new Spread();
		panel4 = new Panel();
		chkTipo50 = new CheckBox();
		chkTipo51 = new CheckBox();
		chkTipo53 = new CheckBox();
		chkTipo54 = new CheckBox();
		chkTipo55 = new CheckBox();
		chkTipo60 = new CheckBox();
		chkTipo61 = new CheckBox();
		chkTipo70 = new CheckBox();
		chkTipo74 = new CheckBox();
		chkTipo88 = new CheckBox();
		chkTipo71 = new CheckBox();
		txtInventario = new TextFieldData();
		cmbLayoutSF = new ComboBox();
		panel9 = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		label3 = new Label();
		cmbFinalidade = new ComboBox();
		label4 = new Label();
		panel3 = new Panel();
		rdoOperE = new RadioButton();
		rdoOperS = new RadioButton();
		rdoOperAmbos = new RadioButton();
		label5 = new Label();
		cmbVersaoLayout = new ComboBox();
		label6 = new Label();
		cmbNatureza = new ComboBox();
		panel5 = new Panel();
		chkDocSubstituto = new CheckBox();
		chkComMovimento = new CheckBox();
		chkAlterCadastro = new CheckBox();
		panel6 = new Panel();
		label8 = new Label();
		txtIndEspecial = new TextFieldInteger();
		txtCodApuracao = new TextFieldInteger();
		label7 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so each component gets explicit
		// bounds right after it is added; a component left without setBounds keeps its default
		// zero size.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			panel1.add(label1);
			// Labels take their preferred size at a fixed point, so longer text widens the label
			// to the right instead of being cut off.
			label1.setBounds(new Rectangle(new Point(12, 26), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(12, 50), label2.getPreferredSize()));
			panel1.add(txtPeriodoIni);
			txtPeriodoIni.setBounds(53, 20, 82, txtPeriodoIni.getPreferredSize().height);
			panel1.add(txtPeriodoFin);
			txtPeriodoFin.setBounds(53, 44, 82, txtPeriodoFin.getPreferredSize().height);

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
		// The panel's bounds are set explicitly here, so its computed preferred size does not
		// decide where it is drawn or how large it is inside the null-layout content pane.
		panel1.setBounds(192, 240, 162, 75);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Estados a Exportar", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//======== scrollPane1 ========
			{
				// The spread sits in a scroll pane so that a long state list scrolls within the
				// fixed 180 by 291 area.
				scrollPane1.setViewportView(sprAa60s);
			}
			panel2.add(scrollPane1);
			scrollPane1.setBounds(5, 16, 180, 291);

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
		panel2.setBounds(2, 2, 190, 313);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Gerar Registros:", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			//---- chkTipo50 ----
			chkTipo50.setText("Tipo 50 - Contribuinte do ICMS");
			chkTipo50.setSelectDefault(true);
			panel4.add(chkTipo50);
			chkTipo50.setBounds(new Rectangle(new Point(7, 14), chkTipo50.getPreferredSize()));

			//---- chkTipo51 ----
			chkTipo51.setText("Tipo 51 - Contribuinte do IPI");
			chkTipo51.setSelectDefault(true);
			panel4.add(chkTipo51);
			chkTipo51.setBounds(new Rectangle(new Point(7, 34), chkTipo51.getPreferredSize()));

			//---- chkTipo53 ----
			chkTipo53.setText("Tipo 53 - Substituto Tribut\u00e1rio");
			chkTipo53.setSelectDefault(true);
			panel4.add(chkTipo53);
			chkTipo53.setBounds(new Rectangle(new Point(7, 54), chkTipo53.getPreferredSize()));

			//---- chkTipo54 ----
			chkTipo54.setText("Tipo 54 - Itens do Documento");
			chkTipo54.setSelectDefault(true);
			panel4.add(chkTipo54);
			chkTipo54.setBounds(new Rectangle(new Point(7, 74), chkTipo54.getPreferredSize()));

			//---- chkTipo55 ----
			chkTipo55.setText("Tipo 55 - GNRE");
			chkTipo55.setSelectDefault(true);
			panel4.add(chkTipo55);
			chkTipo55.setBounds(new Rectangle(new Point(7, 94), chkTipo55.getPreferredSize()));

			//---- chkTipo60 ----
			chkTipo60.setText("Tipo 60 - Cupom Fiscal (60M e 60A)");
			chkTipo60.setSelectDefault(true);
			panel4.add(chkTipo60);
			chkTipo60.setBounds(new Rectangle(new Point(7, 114), chkTipo60.getPreferredSize()));

			//---- chkTipo61 ----
			chkTipo61.setText("Tipo 61 - B. Passagem, Consumidor e Produtor");
			chkTipo61.setSelectDefault(true);
			panel4.add(chkTipo61);
			// Given a fixed width of 243 instead of its preferred width; its right edge lands at 7
			// + 243 = 250, inside panel4's 253-pixel width.
			chkTipo61.setBounds(7, 134, 243, chkTipo61.getPreferredSize().height);

			//---- chkTipo70 ----
			chkTipo70.setText("Tipo 70 - Documentos de Transporte");
			chkTipo70.setSelectDefault(true);
			panel4.add(chkTipo70);
			chkTipo70.setBounds(new Rectangle(new Point(7, 154), chkTipo70.getPreferredSize()));

			//---- chkTipo74 ----
			chkTipo74.setText("Tipo 74 - Invent\u00e1rio");
			chkTipo74.setSelectDefault(true);
			// Toggling this box enables or disables txtInventario and sets or clears its date
			// through chkTipo74ItemStateChanged.
			chkTipo74.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTipo74ItemStateChanged(e);
				}
			});
			panel4.add(chkTipo74);
			// Placed at y 195 so that txtInventario, at x 123 and y 192, sits on the same row to
			// its right.
			chkTipo74.setBounds(new Rectangle(new Point(7, 195), chkTipo74.getPreferredSize()));

			//---- chkTipo88 ----
			chkTipo88.setText("Tipo 88 ");
			chkTipo88.setSelected(true);
			chkTipo88.setSelectDefault(true);
			panel4.add(chkTipo88);
			chkTipo88.setBounds(new Rectangle(new Point(7, 217), chkTipo88.getPreferredSize()));

			//---- chkTipo71 ----
			chkTipo71.setText("Tipo 71 - Informa\u00e7\u00f5es da Carga Transportada");
			chkTipo71.setSelectDefault(true);
			panel4.add(chkTipo71);
			// Created and added last, but placed at y 174, between Tipo 70 at 154 and Tipo 74 at
			// 195, so its screen position and focus position differ from its add order.
			chkTipo71.setBounds(new Rectangle(new Point(7, 174), chkTipo71.getPreferredSize()));
			panel4.add(txtInventario);
			txtInventario.setBounds(123, 192, 82, 21);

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
		contentPane.add(panel4);
		panel4.setBounds(192, 2, 253, 239);
		contentPane.add(cmbLayoutSF);
		cmbLayoutSF.setBounds(519, 113, 281, 21);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel9.setLayout(null);
			panel9.add(txtArquivo);
			txtArquivo.setBounds(7, 62, 259, 21);

			//---- label9 ----
			label9.setText("Nome do arquivo");
			panel9.add(label9);
			label9.setBounds(7, 49, 105, 12);
			panel9.add(txtPasta);
			txtPasta.setBounds(7, 28, 340, 20);

			//---- label10 ----
			label10.setText("Local para criar o arquivo TXT");
			panel9.add(label10);
			label10.setBounds(7, 15, 152, 13);

			//---- btnExportar ----
			btnExportar.setText("Exportar");
			btnExportar.setMnemonic('E');
			btnExportar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar);
			btnExportar.setBounds(270, 55, 78, 26);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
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
		contentPane.add(panel9);
		panel9.setBounds(446, 226, 355, 89);

		//---- label3 ----
		label3.setText("Layout SF");
		contentPane.add(label3);
		label3.setBounds(448, 120, 61, 14);
		contentPane.add(cmbFinalidade);
		cmbFinalidade.setBounds(519, 5, 281, 21);

		//---- label4 ----
		label4.setText("Finalidade");
		contentPane.add(label4);
		label4.setBounds(448, 12, 48, 14);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- rdoOperE ----
			rdoOperE.setText("Entrada");
			panel3.add(rdoOperE);
			rdoOperE.setBounds(10, 16, rdoOperE.getPreferredSize().width, 17);

			//---- rdoOperS ----
			rdoOperS.setText("Sa\u00edda");
			panel3.add(rdoOperS);
			rdoOperS.setBounds(10, 35, rdoOperS.getPreferredSize().width, 17);

			//---- rdoOperAmbos ----
			rdoOperAmbos.setText("Ambos");
			rdoOperAmbos.setSelectDefault(true);
			// Ambos starts selected, so if the user changes nothing the export sends operation 2.
			rdoOperAmbos.setSelected(true);
			panel3.add(rdoOperAmbos);
			rdoOperAmbos.setBounds(10, 54, rdoOperAmbos.getPreferredSize().width, 17);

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
		contentPane.add(panel3);
		panel3.setBounds(358, 240, 87, 75);

		//---- label5 ----
		label5.setText("Vers\u00e3o Layout");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(448, 84), label5.getPreferredSize()));
		contentPane.add(cmbVersaoLayout);
		cmbVersaoLayout.setBounds(519, 77, 281, cmbVersaoLayout.getPreferredSize().height);

		//---- label6 ----
		label6.setText("Natureza");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(448, 48), label6.getPreferredSize()));
		contentPane.add(cmbNatureza);
		cmbNatureza.setBounds(519, 41, 281, cmbNatureza.getPreferredSize().height);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Registro 88 10 00", TitledBorder.LEADING, TitledBorder.TOP));
			panel5.setLayout(null);

			//---- chkDocSubstituto ----
			chkDocSubstituto.setText("Documento substituto");
			panel5.add(chkDocSubstituto);
			chkDocSubstituto.setBounds(new Rectangle(new Point(10, 16), chkDocSubstituto.getPreferredSize()));

			//---- chkComMovimento ----
			chkComMovimento.setText("Com movimento");
			chkComMovimento.setSelectDefault(true);
			panel5.add(chkComMovimento);
			chkComMovimento.setBounds(new Rectangle(new Point(10, 39), chkComMovimento.getPreferredSize()));

			//---- chkAlterCadastro ----
			chkAlterCadastro.setText("Altera\u00e7\u00e3o de cadastro");
			panel5.add(chkAlterCadastro);
			chkAlterCadastro.setBounds(new Rectangle(new Point(10, 62), chkAlterCadastro.getPreferredSize()));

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
		contentPane.add(panel5);
		panel5.setBounds(446, 139, 155, 85);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder("Campos Livres do Item (Valores)"));
			panel6.setLayout(null);

			//---- label8 ----
			label8.setText("Indicador especial");
			panel6.add(label8);
			label8.setBounds(10, 28, label8.getPreferredSize().width, 13);

			//---- txtIndEspecial ----
			txtIndEspecial.setMaxValue(4L);
			panel6.add(txtIndEspecial);
			txtIndEspecial.setBounds(new Rectangle(new Point(102, 20), txtIndEspecial.getPreferredSize()));

			//---- txtCodApuracao ----
			txtCodApuracao.setMaxValue(4L);
			panel6.add(txtCodApuracao);
			txtCodApuracao.setBounds(new Rectangle(new Point(102, 53), txtCodApuracao.getPreferredSize()));

			//---- label7 ----
			label7.setText("C\u00f3digo apura\u00e7\u00e3o");
			panel6.add(label7);
			label7.setBounds(new Rectangle(new Point(10, 60), label7.getPreferredSize()));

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
		contentPane.add(panel6);
		panel6.setBounds(601, 139, 200, 85);

		{ // compute preferred size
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
		// pack sizes the window from the content pane's preferred size, so it must follow the
		// block above; centering on the owner comes after it so the centering uses the packed
		// size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Agrupa os botões de operação
		ButtonGroup grupo = new ButtonGroup();
		// Without the group all three radios could be ticked at once, and the export's nested
		// check would then pick Entrada first.
		grupo.add(rdoOperE);
		grupo.add(rdoOperS);
		grupo.add(rdoOperAmbos);
		
		// aa60Dao is queried in windowLoad; both DAOs are also exposed through getters.
		this.aa60Dao = RootDAO.factory.getAa60DAO();
		this.ab15Dao = RootDAO.factory.getAb15DAO();
		
		// Spread de estados
		sprAa60s.adicionaColuna(new ColunaString(20).setNome("Estado"));
		sprAa60s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		// With inclusion and exclusion turned off, the spread's rows come from windowLoad rather
		// than from user edits.
		sprAa60s.setPermiteExclusao(false);
		sprAa60s.setPermiteInclusao(false);
		sprAa60s.configuraSpread();
		
		// Data inicial do período
		txtPeriodoIni.setExibeDefault(true);
		txtPeriodoIni.setPattern(2);
		// Data final do período
		txtPeriodoFin.setExibeDefault(true);
		txtPeriodoFin.setPattern(2);
		// Data do inventário
		txtInventario.setPattern(2);
		// Pesquisa diretórios
		txtPasta.setDialogMode(1);
		
		// Versão Layout, Layout SF and Natureza each get a single option, so the value read from
		// them at export is fixed; only Finalidade offers a choice.
		cmbVersaoLayout.addItens(new Object[]{"2-Convênio ICMS 69/2002"});
		cmbLayoutSF.addItens(new Object[]{"1-Leaiute conforme portaria SF 073/2003"});
		cmbNatureza.addItens(new Object[]{"3-Totalidade das informações"});
		// Each Finalidade item starts with its code before the first hyphen, which the export
		// extracts with split: "1-Normal" yields 1 and "G-Intimação para retificação de dados da
		// GIAM" yields G.
		cmbFinalidade.addItens(new Object[]{"1-Normal",
                               "2-Retificação",
                               "A-Intimação escrita de autoridade fiscal",
                               "D-Intimação pelo Diário Oficial do Estado",
                               "G-Intimação para retificação de dados da GIAM"});
		
		// Adiciona o componente que deve ser focado ao iniciar a tela
		super.setComponenteFocoInicial(txtPeriodoIni);
		
		// Compõe a ordem de foco da tela.
		super.setFocusOrder(sprAa60s,
				            chkTipo50, chkTipo51, chkTipo53,
                            chkTipo54, chkTipo55, chkTipo60,
                            chkTipo61, chkTipo70, chkTipo71,
                            chkTipo74, txtInventario, chkTipo88,
                            txtPeriodoIni, txtPeriodoFin,
                            rdoOperE, rdoOperS, rdoOperAmbos,
                            cmbFinalidade, cmbNatureza, cmbVersaoLayout, cmbLayoutSF,
                            chkDocSubstituto, chkComMovimento, chkAlterCadastro,
                            txtIndEspecial, txtCodApuracao,
                            txtPasta, txtArquivo,
                            btnExportar);
	}

	/**
	 * Método executado ao abrir a tela.
	 */
	@Override
	protected void windowLoad() {
		// linha starts at 0 and counts the rows added, so it matches the index that addRow just
		// created as long as the spread starts empty. An empty list leaves the spread with no
		// rows.
		List<Aa60> aa60s = aa60Dao.findOrderByNome();
		int linha = 0;
		for (Aa60 aa60 : aa60s) {
			sprAa60s.addRow();
			sprAa60s.setValueAt(aa60.getAa60nome(), linha, "Estado");
			sprAa60s.setValueAt(aa60.getAa60id(), linha, "Id");
			linha++;
		}
		// Selects every loaded row, so all states are exported unless the user narrows the
		// selection.
		sprAa60s.selectAll();
	
		// Seeds the inventory date when Tipo 74 is already ticked on open, because the item
		// listener fires only on later state changes.
		if (chkTipo74.isSelected()) {
			txtInventario.setValor(txtPeriodoFin.getValor());
		}
	}
	
	/**
	 * Envia os dados da tela ao BO para gerar o arquivo Sintegra.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			// The selection is read once here and captured as a final array, so the task built
			// below uses the rows selected at the moment of the click.
			final int[] linhasSelecionadas = sprAa60s.getSelectedRows();
			// A null or empty selection stops with an information message before any confirmation
			// is asked or any thread is created.
			if (linhasSelecionadas == null || linhasSelecionadas.length <= 0) {
				Mensagem.exibirMensagem("Nenhum estado foi selecionado.", TipoMensagem.INFORMATION);
				return;
			} else if (Mensagem.exibirMensagem("Confirma geração do Sintegra (Pernambuco)?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				// Reached only when the confirmation returns JOptionPane.NO_OPTION; any other
				// return value falls through to the export branch.
				return;
			} else {
				// Builds the export task: execucao collects the Ids, obtains the BO and calls
				// gerarSintegraPE, returning true once that call returns without throwing.
				MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						// Estados selecionados
						List<Long> aa60es = new ArrayList<Long>();
						// Each selected row's hidden Id is read as a Long, in the order given by
						// getSelectedRows.
						for (final int linha : linhasSelecionadas) {
							aa60es.add(sprAa60s.getValorLong(linha, "Id"));
						}
						final SGT3002BO sgt3002BO = ProcessoMultitec.factory.getSGT3002BO();
						// Hands this thread's control object to the BO before the export starts;
						// execucao also declares ThreadCanceladaException.
						sgt3002BO.setControleThread(getControleThread());
						
						// Arguments are positional, and the eleven Tipo flags (50, 51, 53, 54, 55,
						// 60, 61, 70, 71, 74, 88) and the three Registro 88 flags are all
						// booleans, so swapping two of them still compiles but changes their
						// meaning. Operation maps Entrada to 0, Saída to 1 and anything else,
						// including Ambos, to 2. Finalidade passes the text before the first
						// hyphen, for example D for the Diário Oficial item.
						sgt3002BO.gerarSintegraPE(txtPasta.getValorString(),            			// Pasta onde o arquivo será gerado
								              	  txtArquivo.getValorString(),          			// Nome do arquivo
								                  aa60es,										// Estados
								                  txtPeriodoIni.getValorDate(),    				    // Data inicial  
								                  txtPeriodoFin.getValorDate(),					// Data final
								                  cmbVersaoLayout.getStartNumber(1).toString(),	    // Versão Layout
								                  cmbNatureza.getStartNumber(1).toString(),	        // Natureza
								                  cmbFinalidade.getSelectedItem().toString().split("-")[0],		// Finalidade
								                  cmbLayoutSF.getStartNumber(1).toString(),		    // Layout SF
								                  rdoOperE.isSelected() ? 0 : (rdoOperS.isSelected() ? 1 : 2),		
								                                						// Operação
								                  txtCodApuracao.getValorInteger(),         	// Código de apuração
								                  txtIndEspecial.getValorInteger(),     		// Indicador especial	
								                  chkDocSubstituto.isSelected(),				// Documento substituto
								                  chkComMovimento.isSelected(),         		// Com movimento
								                  chkAlterCadastro.isSelected(),        		// Alteração cadastro
								                  txtInventario.getValorDate(),					// Data do inventário
								                  chkTipo50.isSelected(),
								                  chkTipo51.isSelected(),
								                  chkTipo53.isSelected(),
								                  chkTipo54.isSelected(),
								                  chkTipo55.isSelected(),
								                  chkTipo60.isSelected(),
								                  chkTipo61.isSelected(),
								                  chkTipo70.isSelected(),
								                  chkTipo71.isSelected(),
								                  chkTipo74.isSelected(),
								                  chkTipo88.isSelected()
						);
						return true;
					}
				};
				
				// The success message appears only when iniciaExecucao returns true; a false
				// return shows nothing here.
				if (thread.iniciaExecucao()) {
					Mensagem.exibirMensagem("Sintegra gerado com sucesso.");
				}
			}
		} catch (ValidacaoException ex) {
			// Validation problems are shown as a warning with the exception's own text, instead of
			// going through the error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			// Any other exception goes to TelaErro with a generic caption for a failed export.
			TelaErro.trataErro(ex, "Erro ao gerar Sintegra.");
		}
	}

	/**
	 * Ticking enables the inventory field and copies txtPeriodoFin's current value into it;
	 * unticking disables the field and sets it to null. A later change to txtPeriodoFin is not
	 * copied again until the box is toggled.
	 */
	private void chkTipo74ItemStateChanged(ItemEvent e) {
		if (chkTipo74.isSelected()) {
			txtInventario.setHabilitado(true);
			txtInventario.setValor(txtPeriodoFin.getValor());
		} else {
			txtInventario.setHabilitado(false);
			txtInventario.setValor(null);
		}
	}
	
	/**
	 * @return the aa60Dao
	 */
	public Aa60DAO getAa60Dao() {
		// Returns the DAO that windowLoad queries for the state list.
		return aa60Dao;
	}

	/**
	 * From here on each getter returns the component field itself, so callers act on the live
	 * widgets of this dialog.
	 */
	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldInteger getTxtCodApuracao() {
		return txtCodApuracao;
	}

	public TextFieldInteger getTxtIndEspecial() {
		return txtIndEspecial;
	}

	/**
	 * @return the ab15Dao
	 */
	public Ab15DAO getAb15Dao() {
		return ab15Dao;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public CheckBox getChkTipo50() {
		return chkTipo50;
	}

	public CheckBox getChkTipo51() {
		return chkTipo51;
	}

	public CheckBox getChkTipo53() {
		return chkTipo53;
	}

	public CheckBox getChkTipo54() {
		return chkTipo54;
	}

	public CheckBox getChkTipo55() {
		return chkTipo55;
	}

	public CheckBox getChkTipo60() {
		return chkTipo60;
	}

	public CheckBox getChkTipo61() {
		return chkTipo61;
	}

	public CheckBox getChkTipo70() {
		return chkTipo70;
	}

	public CheckBox getChkTipo74() {
		return chkTipo74;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public CheckBox getChkAlterCadastro() {
		return chkAlterCadastro;
	}

	public CheckBox getChkComMovimento() {
		return chkComMovimento;
	}

	public CheckBox getChkDocSubstituto() {
		return chkDocSubstituto;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public CheckBox getChkTipo88() {
		return chkTipo88;
	}

	public ComboBox getCmbFinalidade() {
		return cmbFinalidade;
	}

	public ComboBox getCmbLayoutSF() {
		return cmbLayoutSF;
	}

	public ComboBox getCmbNatureza() {
		return cmbNatureza;
	}

	public ComboBox getCmbVersaoLayout() {
		return cmbVersaoLayout;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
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

	public Label getLabel9() {
		return label9;
	}

	public Panel getPanel1() {
		return panel1;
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

	public Panel getPanel9() {
		return panel9;
	}

	public RadioButton getRdoOperAmbos() {
		return rdoOperAmbos;
	}

	public RadioButton getRdoOperE() {
		return rdoOperE;
	}

	public RadioButton getRdoOperS() {
		return rdoOperS;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Returns the spread whose selected rows and hidden Id column supply the states sent to the
	 * export.
	 */
	public Spread getSprAa60s() {
		return sprAa60s;
	}

	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}
	
	public CheckBox getChkTipo71() {
		return chkTipo71;
	}

	/**
	 * Its enabled state and value are also set by chkTipo74's listener, so a value set directly
	 * through this reference is replaced when the box toggles.
	 */
	public TextFieldData getTxtInventario() {
		return txtInventario;
	}

	/**
	 * The end date read here is the value that windowLoad and the chkTipo74 listener copy into the
	 * inventory date.
	 */
	public TextFieldData getTxtPeriodoFin() {
		return txtPeriodoFin;
	}

	public TextFieldData getTxtPeriodoIni() {
		return txtPeriodoIni;
	}
}
