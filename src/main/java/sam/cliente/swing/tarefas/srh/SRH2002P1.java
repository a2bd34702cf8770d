/*
 * A modal dialog lets the user filter workers by ranges of worker code, cost center, job position
 * and schedule, plus four worker type checkboxes. It lists the matching workers in an editable
 * grid, fills protective equipment, quantity, delivery and expiry dates and cost center into the
 * rows, and saves one Fa21 record per row. The Mostrar handler queries workers through Ab83DAO and
 * seeds each row with the worker and that worker's own cost center; the arrow buttons copy one
 * header value into every existing row. The Gravar handler checks every row, asks for
 * confirmation, then builds the Fa21 list on a MultitecSwingThread and hands it to SRH2002P1BO.
 * The checkbox state, read through obterTipoTrabalhador, is shared by the worker lookup filters
 * and the DAO query.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH2002P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab98;
import sam.vo.srh.Fa20;
import sam.vo.srh.Fa21;

/**
 * TelaProcesso subclass whose widgets all sit at absolute pixel positions; the navigation controls
 * that tie typed codes to records are created at the end of initComponents, after pack().
 */
public class SRH2002P1 extends TelaProcesso {

	private Panel panel2;
	/**
	 * Start and end of the worker code range; each is bound to its own Ab83 control together with
	 * the matching name label.
	 */
	private TextFieldNavegacao nvgFa21trabIni;
	private TextFieldNavegacao nvgFa21trabFim;
	private Label label1;
	private Label label2;
	private Label lblFa21TrabIni;
	private Label lblFa21trabFim;
	/**
	 * Receives both worker range controls; btnMostrar asks it for the where clause built from the
	 * range, as it does with btlAb20, btlAb98 and btlAb89.
	 */
	private ButtonList btlAb83;
	/**
	 * The four worker type boxes; their combined state becomes the tipo set used by every worker
	 * lookup and by the Mostrar query.
	 */
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Panel panel3;
	private TextFieldNavegacao nvgFa21ccIni;
	private TextFieldNavegacao nvgFa21ccFim;
	private Label label3;
	private Label label4;
	private Label lblFa21ccIni;
	private Label lblFa21ccFim;
	private ButtonList btlAb20;
	private Panel panel4;
	private TextFieldNavegacao nvgFa21cargoIni;
	private TextFieldNavegacao nvgFa21cargoFim;
	private Label label5;
	private Label label6;
	private Label lblFa21cargoIni;
	private Label lblFa21cargoFim;
	private ButtonList btlAb98;
	private Panel panel8;
	private TextFieldNavegacao nvgFa21chIni;
	private Label lblFa21chIni;
	private TextFieldNavegacao nvgFa21chFim;
	private Label lblFa21chFim;
	private Label label9;
	private Label label10;
	private ButtonList btlAb89;
	private Label label7;
	private TextFieldNavegacao nvgFa21Equip;
	private Label lblFa21Equip;
	private Label label8;
	private TextFieldNavegacao nvgFa21cc;
	private Label lblFa21cc;
	private Label label11;
	/**
	 * Header quantity copied into the grid's Quantidade column by btnFa21Qtde; initComponents caps
	 * it at 9999.
	 */
	private TextFieldInteger txtFa21Quantidade;
	private Label label12;
	private TextFieldData txtFa21DataEntrega;
	private Button btnFa21Equip;
	private Button btnFa21cc;
	private Button btnFa21Qtde;
	private Button btnFa21Entrega;
	private Panel panel1;
	private ScrollPane scrollPane1;
	/**
	 * Editable grid of entries, one Fa21 per row on save. Cells are addressed by header name, so
	 * renaming a column means changing every setValueAt, getValor* and editarCelula call that uses
	 * that name.
	 */
	private Spread sprFa21s;
	private Button btnGravar;
	private Button btnMostrar;
	private Label label13;
	private TextFieldData txtFa21DataVencimento;
	private Button btnFa21Vencimento;

	/**
	 * Range controls for the four filters; each Ini/Fim pair is handed together to inicialFinal
	 * and to its ButtonList.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	private ControleDeNavegacao controleAb89chIni;
	private ControleDeNavegacao controleAb89chFin;
	/**
	 * Header controls whose chosen record is copied into every grid row by btnFa21cc and
	 * btnFa21Equip.
	 */
	private ControleDeNavegacao controleAb20cc;
	private ControleDeNavegacao controleFa20equip;

	/**
	 * Controls bound to grid columns: setObjetoIdSpread loads a record id into a given row and
	 * getObjetoInSpread reads the row's record back, which is how Mostrar fills rows and Gravar
	 * reads them.
	 */
	private ControleDeNavegacao controleAb83trabSpr;
	private ControleDeNavegacao controleFa20equipSpr;
	private ControleDeNavegacao controleAb20ccSpr;

	/**
	 * Taken from RootDAO.factory at the end of initComponents and used only by the Mostrar
	 * handler.
	 */
	private Ab83DAO ab83dao;

	/**
	 * The whole UI is built before modality is switched on; the filter data is loaded later in
	 * windowLoad, not here.
	 */
	public SRH2002P1(Dialog dialog) {
		super(dialog);
		setTitle("SRH2002P1 - Incluir EPs");
		initComponents();
		setModal(true);
	}

	/**
	 * Creates every component, places them with null layouts at fixed coordinates, packs the
	 * dialog, then wires the navigation controls, grid columns and focus order. The controls must
	 * exist before windowLoad calls inicialFinal on them.
	 */
	private void initComponents() {
		panel2 = new Panel();
		nvgFa21trabIni = new TextFieldNavegacao();
		nvgFa21trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblFa21TrabIni = new Label();
		lblFa21trabFim = new Label();
		btlAb83 = new ButtonList();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		panel3 = new Panel();
		nvgFa21ccIni = new TextFieldNavegacao();
		nvgFa21ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblFa21ccIni = new Label();
		lblFa21ccFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		nvgFa21cargoIni = new TextFieldNavegacao();
		nvgFa21cargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblFa21cargoIni = new Label();
		lblFa21cargoFim = new Label();
		btlAb98 = new ButtonList();
		panel8 = new Panel();
		nvgFa21chIni = new TextFieldNavegacao();
		lblFa21chIni = new Label();
		nvgFa21chFim = new TextFieldNavegacao();
		lblFa21chFim = new Label();
		label9 = new Label();
		label10 = new Label();
		btlAb89 = new ButtonList();
		label7 = new Label();
		nvgFa21Equip = new TextFieldNavegacao();
		lblFa21Equip = new Label();
		label8 = new Label();
		nvgFa21cc = new TextFieldNavegacao();
		lblFa21cc = new Label();
		label11 = new Label();
		txtFa21Quantidade = new TextFieldInteger();
		label12 = new Label();
		txtFa21DataEntrega = new TextFieldData();
		btnFa21Equip = new Button();
		btnFa21cc = new Button();
		btnFa21Qtde = new Button();
		btnFa21Entrega = new Button();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprFa21s = new Spread();
		btnGravar = new Button();
		btnMostrar = new Button();
		label13 = new Label();
		txtFa21DataVencimento = new TextFieldData();
		btnFa21Vencimento = new Button();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child needs explicit bounds, and pack() depends on the preferred
		// size computed at the end of this method.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font(
																																																																																																"Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- nvgFa21trabIni ----
			nvgFa21trabIni.setMaxLength(10);
			panel2.add(nvgFa21trabIni);
			nvgFa21trabIni.setBounds(42, 16, 100, 20);

			// ---- nvgFa21trabFim ----
			nvgFa21trabFim.setMaxLength(10);
			panel2.add(nvgFa21trabFim);
			nvgFa21trabFim.setBounds(42, 41, 100, 20);

			// ---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(7, 22), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 47), label2.getPreferredSize()));

			// ---- lblFa21TrabIni ----
			lblFa21TrabIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblFa21TrabIni);
			lblFa21TrabIni.setBounds(144, 16, 292, 20);

			// ---- lblFa21trabFim ----
			lblFa21trabFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblFa21trabFim);
			lblFa21trabFim.setBounds(144, 41, 292, 20);
			// The list button sits to the right of both name labels and serves the initial and the
			// final field alike.
			panel2.add(btlAb83);
			btlAb83.setBounds(444, 29, 40, 33);

			// ---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			// All four type boxes route to the same handler, so toggling any of them reloads the
			// worker range with the new type set.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(7, 63), chkTrabTrabalhador.getPreferredSize()));

			// ---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Aut\u00f4nomo");
			// Uses the shared worker handler; the type set is rebuilt from all four boxes on every
			// change, not just from the one clicked.
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(135, 63), chkTrabAutonomo.getPreferredSize()));

			// ---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00f3-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(253, 63), chkTrabLabore.getPreferredSize()));

			// ---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(372, 63), chkTrabTerceiros.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the furthest right and bottom child edge plus the right and
				// bottom insets. For example btlAb83 ends at 444 + 40 = 484, so the width is at
				// least 484 plus the border's right inset. Left and top offsets are already inside
				// each child's x and y.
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
		panel2.setBounds(1, 1, 496, 88);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font(
																																																																																																					"Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ---- nvgFa21ccIni ----
			nvgFa21ccIni.setMaxLength(7);
			panel3.add(nvgFa21ccIni);
			// Width comes from the field's own preferred size, unlike the worker fields, which use
			// a fixed 100 pixels.
			nvgFa21ccIni.setBounds(41, 16, nvgFa21ccIni.getPreferredSize().width, 20);

			// ---- nvgFa21ccFim ----
			nvgFa21ccFim.setMaxLength(7);
			panel3.add(nvgFa21ccFim);
			nvgFa21ccFim.setBounds(41, 41, nvgFa21ccFim.getPreferredSize().width, 20);

			// ---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 22), label3.getPreferredSize()));

			// ---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(7, 47), label4.getPreferredSize()));

			// ---- lblFa21ccIni ----
			lblFa21ccIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblFa21ccIni);
			lblFa21ccIni.setBounds(123, 16, 302, 20);

			// ---- lblFa21ccFim ----
			lblFa21ccFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblFa21ccFim);
			lblFa21ccFim.setBounds(123, 41, 302, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(433, 23, 40, 33);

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
		panel3.setBounds(500, 1, 485, 88);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font(
																																																																																															"Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ---- nvgFa21cargoIni ----
			nvgFa21cargoIni.setMaxLength(5);
			panel4.add(nvgFa21cargoIni);
			nvgFa21cargoIni.setBounds(42, 17, 67, 20);

			// ---- nvgFa21cargoFim ----
			nvgFa21cargoFim.setMaxLength(5);
			panel4.add(nvgFa21cargoFim);
			nvgFa21cargoFim.setBounds(42, 42, 67, 20);

			// ---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(7, 23), label5.getPreferredSize()));

			// ---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(7, 48), label6.getPreferredSize()));

			// ---- lblFa21cargoIni ----
			lblFa21cargoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblFa21cargoIni);
			lblFa21cargoIni.setBounds(111, 17, 325, 20);

			// ---- lblFa21cargoFim ----
			lblFa21cargoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblFa21cargoFim);
			lblFa21cargoFim.setBounds(111, 42, 325, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(444, 23, 40, 33);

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
		panel4.setBounds(1, 88, 496, 73);

		// ======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Hor\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font(
																																																																																																					"Tahoma",
																																																																																																					Font.BOLD, 11)));
			panel8.setLayout(null);

			// ---- nvgFa21chIni ----
			nvgFa21chIni.setMaxLength(5);
			panel8.add(nvgFa21chIni);
			nvgFa21chIni.setBounds(41, 17, 68, 20);

			// ---- lblFa21chIni ----
			lblFa21chIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblFa21chIni);
			lblFa21chIni.setBounds(111, 17, 314, 20);

			// ---- nvgFa21chFim ----
			nvgFa21chFim.setMaxLength(5);
			panel8.add(nvgFa21chFim);
			nvgFa21chFim.setBounds(41, 42, 68, 20);

			// ---- lblFa21chFim ----
			lblFa21chFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblFa21chFim);
			lblFa21chFim.setBounds(111, 42, 314, 20);

			// ---- label9 ----
			label9.setText("Inicial");
			panel8.add(label9);
			label9.setBounds(new Rectangle(new Point(7, 23), label9.getPreferredSize()));

			// ---- label10 ----
			label10.setText("Final");
			panel8.add(label10);
			label10.setBounds(new Rectangle(new Point(7, 48), label10.getPreferredSize()));
			panel8.add(btlAb89);
			btlAb89.setBounds(433, 22, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel8.getComponentCount(); i++) {
					Rectangle bounds = panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel8.setMinimumSize(preferredSize);
				panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel8);
		panel8.setBounds(500, 88, 485, 73);

		// ---- label7 ----
		label7.setText("Equipamentos de Prote\u00e7\u00e3o");
		contentPane.add(label7);
		label7.setBounds(3, 202, 128, 14);

		// ---- nvgFa21Equip ----
		nvgFa21Equip.setMaxLength(10);
		contentPane.add(nvgFa21Equip);
		nvgFa21Equip.setBounds(3, 217, 100, 20);

		// ---- lblFa21Equip ----
		lblFa21Equip.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblFa21Equip);
		lblFa21Equip.setBounds(105, 217, 230, 20);

		// ---- label8 ----
		label8.setText("Centro de custo");
		contentPane.add(label8);
		label8.setBounds(366, 202, 77, 14);

		// ---- nvgFa21cc ----
		nvgFa21cc.setMaxLength(7);
		contentPane.add(nvgFa21cc);
		nvgFa21cc.setBounds(366, 217, 80, 20);

		// ---- lblFa21cc ----
		lblFa21cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblFa21cc);
		lblFa21cc.setBounds(448, 217, 183, 20);

		// ---- label11 ----
		label11.setText("Quantidade");
		contentPane.add(label11);
		label11.setBounds(663, 202, 56, 14);

		// ---- txtFa21Quantidade ----
		txtFa21Quantidade.setMaxValue(9999L);
		contentPane.add(txtFa21Quantidade);
		txtFa21Quantidade.setBounds(663, 217, 34, 20);

		// ---- label12 ----
		label12.setText("Entrega");
		contentPane.add(label12);
		label12.setBounds(729, 202, 38, 14);
		contentPane.add(txtFa21DataEntrega);
		txtFa21DataEntrega.setBounds(729, 217, 99, 20);

		// ---- btnFa21Equip ----
		btnFa21Equip.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		// Each arrow button copies its header field into every grid row; the handlers return
		// without change when the field is empty.
		btnFa21Equip.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnFa21EquipActionPerformed(e);
			}
		});
		contentPane.add(btnFa21Equip);
		btnFa21Equip.setBounds(337, 217, 21, 20);

		// ---- btnFa21cc ----
		btnFa21cc.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnFa21cc.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnFa21ccActionPerformed(e);
			}
		});
		contentPane.add(btnFa21cc);
		btnFa21cc.setBounds(633, 217, 21, 20);

		// ---- btnFa21Qtde ----
		btnFa21Qtde.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnFa21Qtde.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnFa21QtdeActionPerformed(e);
			}
		});
		contentPane.add(btnFa21Qtde);
		btnFa21Qtde.setBounds(700, 217, 21, 20);

		// ---- btnFa21Entrega ----
		btnFa21Entrega.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnFa21Entrega.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnFa21EntregaActionPerformed(e);
			}
		});
		contentPane.add(btnFa21Entrega);
		btnFa21Entrega.setBounds(831, 217, 21, 20);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font(
																																																																																																						"Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ======== sprFa21s ========
			{
				// With auto resize off, the table keeps its column widths and the scroll pane
				// scrolls sideways instead of squeezing all ten columns into 973 pixels.
				sprFa21s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane1.setViewportView(sprFa21s);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(5, 15, 973, 292);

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
		panel1.setBounds(1, 240, 984, 313);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(911, 167, 72, 30);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(830, 167, 74, 30);

		// ---- label13 ----
		label13.setText("Vencimento");
		contentPane.add(label13);
		label13.setBounds(860, 202, 60, 14);
		contentPane.add(txtFa21DataVencimento);
		txtFa21DataVencimento.setBounds(860, 217, 99, 20);

		// ---- btnFa21Vencimento ----
		btnFa21Vencimento.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnFa21Vencimento.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The expiry arrow runs the delivery copy first and then the expiry copy, so one
				// click can write both header dates into the rows; each copy is skipped on its own
				// when its date field is empty.
				btnFa21EntregaActionPerformed(e);
				btnFa21VencimentoActionPerformed(e);
			}
		});
		contentPane.add(btnFa21Vencimento);
		btnFa21Vencimento.setBounds(962, 217, 21, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Same bounding-box rule for the content pane. panel1 and panel3 both end at x 985 and
			// panel1 ends at y 240 + 313 = 553, so the dialog packs to about 985 by 553 plus
			// insets.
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
		// Centering runs after pack() so that it uses the final dialog size.
		setLocationRelativeTo(getOwner());

		// Fetched after the layout is done; only btnMostrarActionPerformed uses it.
		ab83dao = RootDAO.factory.getAb83DAO();

		// Filtro de Trabalhador - Inicial
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer posicaoBD) {
				Set<Integer> tipos = obterTipoTrabalhador();
				// Joins the type condition with RootDAO's standard clause for this dialog's
				// client-server id using AND, and binds the set from obterTipoTrabalhador to
				// :tipo; that set is never empty. posicaoBD is ignored.
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SRH2002P1.this.getIdClientServer()),
					"tipo", tipos);
			}
		};
		controleAb83trabIni.adicionaComponente(nvgFa21trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblFa21TrabIni, "ab83nome");

		// Filtro de Trabalhador - Final
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer posicaoBD) {
				Set<Integer> tipos = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SRH2002P1.this.getIdClientServer()),
					"tipo", tipos);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgFa21trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblFa21trabFim, "ab83nome");
		// The ButtonList gets both worker controls and its display columns, each written as a
		// field;header pair.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" },
			controleAb83trabIni, controleAb83trabFim);

		// Filtro de Centro de Custo do Trabalhador - Inicial
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgFa21ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblFa21ccIni, "ab20nome");

		// Filtro de Centro de Custo do Trabalhador - Final
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgFa21ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblFa21ccFim, "ab20nome");
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" },
			controleAb20ccIni, controleAb20ccFim);

		// Filtro de Cargo - Inicial
		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgFa21cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblFa21cargoIni, "ab98nome");

		// Filtro de Cargo - Final
		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgFa21cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblFa21cargoFim, "ab98nome");
		btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;Código", "ab98nome;Nome" }, controleAb98cargoIni,
			controleAb98cargoFim);

		// Filtro de Horário - Inicial
		controleAb89chIni = new ControleDeNavegacao(Ab89.class);
		controleAb89chIni.adicionaComponente(nvgFa21chIni, "ab89codigo");
		controleAb89chIni.adicionaComponente(lblFa21chIni, "ab89nome");

		// Filtro de Horário - Final
		controleAb89chFin = new ControleDeNavegacao(Ab89.class);
		controleAb89chFin.adicionaComponente(nvgFa21chFim, "ab89codigo");
		controleAb89chFin.adicionaComponente(lblFa21chFim, "ab89nome");
		btlAb89.configurarButtonList(this, "Tabela de Horários", new String[] { "ab89codigo;Código", "ab89nome;Nome" },
			controleAb89chIni, controleAb89chFin);

		// Centro de Custo a aplicar no spread
		controleAb20cc = new ControleDeNavegacao(Ab20.class);
		controleAb20cc.adicionaComponente(nvgFa21cc, "ab20codigo");
		controleAb20cc.adicionaComponente(lblFa21cc, "ab20nome");

		// Equipamento a aplicar no spread
		controleFa20equip = new ControleDeNavegacao(Fa20.class);
		controleFa20equip.adicionaComponente(nvgFa21Equip, "fa20codigo");
		controleFa20equip.adicionaComponente(lblFa21Equip, "fa20descr");

		// Spreadsheet
		sprFa21s.adicionaColuna(new ColunaNavegacao().setNome("Trabalhador").setLarguraTexto(10));
		sprFa21s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(40).setEditavel(false));
		sprFa21s.adicionaColuna(new ColunaNavegacao().setNome("Equipamento").setLarguraTexto(10));
		sprFa21s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(32).setEditavel(false));
		sprFa21s.adicionaColuna(new ColunaInteger().setNome("Quantidade").setLarguraTexto(9));
		sprFa21s.adicionaColuna(new ColunaData().setNome("Entrega"));
		sprFa21s.adicionaColuna(new ColunaData().setNome("Vencimento"));
		sprFa21s.adicionaColuna(new ColunaNavegacao().setNome("C. Custo").setLarguraTexto(7));
		sprFa21s.adicionaColuna(new ColunaString().setNome("Nome CC").setLarguraTexto(25).setEditavel(false));
		sprFa21s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Runs once all ten columns exist, before any control is bound to a column name.
		sprFa21s.configuraSpread();

		// Configurar controles do spread

		// Spread - Trabalhador
		controleAb83trabSpr = new ControleDeNavegacao(Ab83.class);
		// Binds the code column to ab83codigo and the name column to ab83nome of one control, so a
		// row's worker is set and read through this control rather than through raw cell values.
		controleAb83trabSpr.adicionaComponente(sprFa21s, "ab83codigo", "Trabalhador", true);
		controleAb83trabSpr.adicionaComponente(sprFa21s, "ab83nome", "Nome");

		// Spread - Equipamento
		controleFa20equipSpr = new ControleDeNavegacao(Fa20.class);
		controleFa20equipSpr.adicionaComponente(sprFa21s, "fa20codigo", "Equipamento", true);
		controleFa20equipSpr.adicionaComponente(sprFa21s, "fa20descr", "Descrição");

		// Spread - Centro de Custo
		controleAb20ccSpr = new ControleDeNavegacao(Ab20.class);
		controleAb20ccSpr.adicionaComponente(sprFa21s, "ab20codigo", "C. Custo", true);
		controleAb20ccSpr.adicionaComponente(sprFa21s, "ab20nome", "Nome CC");

		super.setComponenteFocoInicial(nvgFa21trabIni);

		// Tab order goes through the filters, then Mostrar and Gravar, then each header field
		// followed by its arrow button, and ends at the grid.
		super.setFocusOrder(

		nvgFa21trabIni, nvgFa21trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros,

		nvgFa21ccIni, nvgFa21ccFim,

		nvgFa21cargoIni, nvgFa21cargoFim,

		nvgFa21chIni, nvgFa21chFim,

		btnMostrar, btnGravar,

		nvgFa21Equip, btnFa21Equip, nvgFa21cc, btnFa21cc, txtFa21Quantidade, btnFa21Qtde, txtFa21DataEntrega, btnFa21Entrega,
			txtFa21DataVencimento, btnFa21Vencimento, sprFa21s);

	}

	@Override
	protected void windowLoad() {
		try {

			// Inicializa filtros
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			ControleDeNavegacao.inicialFinal(controleAb89chIni, controleAb89chFin);

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Copies the header equipment into every current row through the grid's equipment control, and
	 * does nothing when no equipment is chosen. Rows that Mostrar adds later are not touched, and
	 * Mostrar clears the grid, so the fill has to be repeated after each Mostrar.
	 */
	private void btnFa21EquipActionPerformed(ActionEvent e) {
		try {

			if (controleFa20equip.getObjeto() == null) {
				return;
			}

			// Carrega o equipamento em todas as linhas do spread
			for (int i = 0; i < sprFa21s.getRowCount(); i++) {
				// The same id goes into every row; with three rows and equipment id 42 chosen,
				// rows 0, 1 and 2 all point at record 42.
				controleFa20equipSpr.setObjetoIdSpread(controleFa20equip.getObjeto().getValorId(), i);
			}

		} catch (Exception ex) {
			// Errors are shown but not rethrown, so rows filled before the failure keep their new
			// value.
			TelaErro.trataErro(ex, "Erro ao carregar equipamento.");
		}
	}

	/**
	 * Copies the header cost center into every current row, replacing the per-worker cost center
	 * that Mostrar put in each row; does nothing when no cost center is chosen.
	 */
	private void btnFa21ccActionPerformed(ActionEvent e) {
		try {

			if (controleAb20cc.getObjeto() == null) {
				return;
			}

			// Carrega o Centro de custo em todas as linhas do spread
			for (int i = 0; i < sprFa21s.getRowCount(); i++) {
				controleAb20ccSpr.setObjetoIdSpread(controleAb20cc.getObjeto().getValorId(), i);
			}

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar centro de custo.");
		}
	}

	/**
	 * Copies the header quantity into the Quantidade cell of each row. A blank field, read as
	 * null, leaves the grid unchanged, while any value up to 9999 replaces what every row had.
	 */
	private void btnFa21QtdeActionPerformed(ActionEvent e) {
		try {

			if (txtFa21Quantidade.getValorInteger() == null) {
				return;
			}

			// Carrega a quantidade em todas as linhas do spread
			for (int i = 0; i < sprFa21s.getRowCount(); i++) {
				sprFa21s.setValueAt(txtFa21Quantidade.getValorInteger(), i, "Quantidade");
			}

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar quantidade.");
		}
	}

	/**
	 * Copies the header delivery date into the Entrega cell of each row; a blank or unparsed date,
	 * read as null, leaves the rows as they are.
	 */
	private void btnFa21EntregaActionPerformed(ActionEvent e) {
		try {

			if (txtFa21DataEntrega.getValorDate() == null) {
				return;
			}

			// Carrega a data de entrega em todas as linhas do spread
			for (int i = 0; i < sprFa21s.getRowCount(); i++) {
				sprFa21s.setValueAt(txtFa21DataEntrega.getValorDate(), i, "Entrega");
			}

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar data de entrega.");
		}
	}

	/**
	 * Copies the header expiry date into the Vencimento cell of each row; its arrow button runs
	 * the delivery copy just before it.
	 */
	private void btnFa21VencimentoActionPerformed(ActionEvent e) {
		try {

			if (txtFa21DataVencimento.getValorDate() == null) {
				return;
			}

			// Carrega a data de vencimento em todas as linhas do spread
			for (int i = 0; i < sprFa21s.getRowCount(); i++) {
				sprFa21s.setValueAt(txtFa21DataVencimento.getValorDate(), i, "Vencimento");
			}

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar data de vencimento.");
		}
	}

	/**
	 * Shared by all four type boxes: reloads the worker Ini/Fim pair so its lookups use the type
	 * set now given by obterTipoTrabalhador. On failure the error is shown and the checkbox keeps
	 * its new state.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {

			// Recarrega o filtro de trabalhadores conforme os tipos selecionados
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * Rebuilds the grid from scratch. It clears the grid, asks the DAO for workers matching the
	 * four range clauses and the type set, then adds one row per worker. Any earlier row edits are
	 * lost, and an empty result leaves the grid empty with a warning.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {

			// Apaga o spreadsheet
			sprFa21s.apagarSpread();

			// Recupera a lista de trabalhadores
			List<Ab83> lista = ab83dao.findTrabalhadoresByCCAndCargoAndHorarioAndTipo(btlAb83.getWhereInicialFinal(),
				btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(), obterTipoTrabalhador());

			// A null list and an empty list are handled the same way.
			if (lista == null || lista.size() == 0) {
				Mensagem.exibirMensagem("Nenhum trabalhador encontrado no filtro selecionado.", TipoMensagem.WARNING);
				return;
			}

			// Popula Spread
			int linha = 0;
			for (Ab83 ab83 : lista) {

				// Cria uma linha no spread
				sprFa21s.addRow();

				// Seta objetos no spread
				controleAb83trabSpr.setObjetoIdSpread(ab83.getAb83id(), linha);
				// Each row's cost center starts as the worker's own, read from ab83.getAb20();
				// btnFa21cc can later overwrite it for all rows.
				controleAb20ccSpr.setObjetoIdSpread(ab83.getAb20().getAb20id(), linha);

				linha++;
			}

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir trabalhadores.");
		}
	}

	/**
	 * Saves in two phases. It first checks every row on the event thread, then asks for
	 * confirmation, then builds and persists the records on a MultitecSwingThread. The grid and
	 * header fields are cleared only when that thread reports success.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {

			// Valida spread
			for (int i = 0; i < sprFa21s.getRowCount(); i++) {

				// Recupera objetos da linha
				Ab83 ab83 = (Ab83) controleAb83trabSpr.getObjetoInSpread(i);
				Fa20 fa20 = (Fa20) controleFa20equipSpr.getObjetoInSpread(i);
				Ab20 ab20 = (Ab20) controleAb20ccSpr.getObjetoInSpread(i);

				// Checks stop at the first failing check of the first failing row: a warning is
				// shown, that cell is opened for editing, nothing is saved and later rows go
				// unchecked.
				if (ab83 == null) {
					Mensagem.exibirMensagem("Necessário informar um trabalhador.", TipoMensagem.WARNING);
					sprFa21s.editarCelula(i, "Trabalhador");
					return;
				}

				if (fa20 == null) {
					Mensagem.exibirMensagem("Necessário informar um equipamento.", TipoMensagem.WARNING);
					sprFa21s.editarCelula(i, "Equipamento");
					return;
				}

				// Cost center is optional, so an empty cell passes. A chosen one needs a code of
				// at least seven characters, the same length the cost center fields accept;
				// shorter codes are rejected as groups.
				if (ab20 != null && ab20.getAb20codigo().length() < 7) {
					Mensagem.exibirMensagem("Centro de custo não pode ser grupo.", TipoMensagem.WARNING);
					sprFa21s.editarCelula(i, "C. Custo");
					return;
				}

				if (sprFa21s.getValorInteger(i, "Quantidade") == null) {
					Mensagem.exibirMensagem("Necessário informar a quantidade.", TipoMensagem.WARNING);
					sprFa21s.editarCelula(i, "Quantidade");
					return;
				}

				if (sprFa21s.getValorDate(i, "Entrega") == null) {
					Mensagem.exibirMensagem("Necessário informar a data de entrega.", TipoMensagem.WARNING);
					sprFa21s.editarCelula(i, "Entrega");
					return;
				}

				if (sprFa21s.getValorDate(i, "Vencimento") == null) {
					Mensagem.exibirMensagem("Necessário informar a data de vencimento.", TipoMensagem.WARNING);
					sprFa21s.editarCelula(i, "Vencimento");
					return;
				}

				// Delivery may not be after expiry: a later delivery gives a positive compareTo
				// and is rejected, while equal dates give 0 and pass.
				if (sprFa21s.getValorDate(i, "Entrega").compareTo(sprFa21s.getValorDate(i, "Vencimento")) > 0) {
					Mensagem.exibirMensagem("Data de vencimento não pode ser menor do que a data de entrega.", TipoMensagem.WARNING);
					sprFa21s.editarCelula(i, "Vencimento");
					return;
				}
			}

			// Confirma a gravação
			if (Mensagem.exibirMensagem("Confirma gravação de lançamentos de EPs?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// Grava lançamentos
			if (new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					SRH2002P1BO bo;
					List<Fa21> listaFichas = new ArrayList<Fa21>();
					for (int i = 0; i < sprFa21s.getRowCount(); i++) {

						// Each row maps to a new Fa21 built from its three bound records and three
						// cell values; with zero rows the checks pass trivially and an empty list
						// reaches the BO.
						Fa21 fa21 = new Fa21();
						fa21.setAb83((Ab83) controleAb83trabSpr.getObjetoInSpread(i));
						fa21.setFa20((Fa20) controleFa20equipSpr.getObjetoInSpread(i));
						fa21.setFa21qt(sprFa21s.getValorInteger(i, "Quantidade"));
						fa21.setFa21dtentrega(sprFa21s.getValorDate(i, "Entrega"));
						fa21.setFa21dtvcto(sprFa21s.getValorDate(i, "Vencimento"));
						fa21.setAb20((Ab20) controleAb20ccSpr.getObjetoInSpread(i));
						// The central company is looked up by the name the new Fa21 itself
						// reports. The change stamp comes from MetodosDiversos, and the level is
						// the logged-in user's default level.
						fa21.setAa65(SRH2002P1.this.getVariaveisDoSistema().getEmpresaCentralizadora(fa21.getNomeEmpCentralizadora()));
						fa21.setFa21du(MetodosDiversos.getDataUsrUltimaAlteracao());
						fa21.setFa21nv(SRH2002P1.this.getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());

						listaFichas.add(fa21);
					}

					bo = ProcessoMultitec.factory.getSRH2002P1BO();
					// The BO receives this thread's control before incluirLancamentosEPs, the one
					// call here that stores the list.
					bo.setControleThread(getControleThread());
					bo.incluirLancamentosEPs(listaFichas);

					return true;
				}
			}.iniciaExecucao()) {
				// Reached only when the background run returned true.
				Mensagem.exibirMensagem("Lançamentos gravados com sucesso.");

				// Limpa Spreadsheet e a tela
				sprFa21s.apagarSpread();
				// After a successful save, the grid and the header fill fields are cleared, while
				// the range filters and type boxes stay as they were for the next Mostrar.
				limparTela();
			}

		} catch (ValidacaoException ex) {
			// A ValidacaoException is shown as a plain warning rather than an error screen, and
			// the grid is kept so the user can correct it.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar lançamentos.");
		}
	}

	/**
	 * Maps the box states to ab83tipo codes: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3.
	 * With Autônomo and Terceiros checked the result is {1, 3}. A new set is built on every call,
	 * so callers always see the current boxes.
	 */
	private Set<Integer> obterTipoTrabalhador() {

		Set<Integer> tipos = new HashSet<Integer>();

		// Trabalhador
		if (chkTrabTrabalhador.isSelected()) {
			tipos.add(0);
		}

		// Autônomo
		if (chkTrabAutonomo.isSelected()) {
			tipos.add(1);
		}

		// Pró-Labore
		if (chkTrabLabore.isSelected()) {
			tipos.add(2);
		}

		// Terceiros
		if (chkTrabTerceiros.isSelected()) {
			tipos.add(3);
		}

		// With no box checked the method falls back to all four codes, so unchecking everything
		// means every type and the IN list is never empty.
		if (tipos.size() == 0) {
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}

		return tipos;
	}

	/**
	 * Clears only the header fill fields: the equipment and cost center controls get a null id,
	 * and the quantity and both dates go blank. The caller clears the grid separately.
	 */
	private void limparTela() {
		controleFa20equip.setObjetoIdTextFieldNavegacao(null);
		controleAb20cc.setObjetoIdTextFieldNavegacao(null);
		txtFa21Quantidade.setText("");
		txtFa21DataEntrega.setText("");
		txtFa21DataVencimento.setText("");
	}

	/**
	 * Public accessors from here to the end return the live component instances, so a caller that
	 * changes them changes this dialog.
	 */
	public TextFieldData getTxtFa21DataEntrega() {
		return txtFa21DataEntrega;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldData getTxtFa21DataVencimento() {
		return txtFa21DataVencimento;
	}

	public Button getBtnFa21Vencimento() {
		return btnFa21Vencimento;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgFa21trabIni() {
		return nvgFa21trabIni;
	}

	public TextFieldNavegacao getNvgFa21trabFim() {
		return nvgFa21trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblFa21TrabIni() {
		return lblFa21TrabIni;
	}

	public Label getLblFa21trabFim() {
		return lblFa21trabFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}

	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgFa21ccIni() {
		return nvgFa21ccIni;
	}

	public TextFieldNavegacao getNvgFa21ccFim() {
		return nvgFa21ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblFa21ccIni() {
		return lblFa21ccIni;
	}

	public Label getLblFa21ccFim() {
		return lblFa21ccFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgFa21cargoIni() {
		return nvgFa21cargoIni;
	}

	public TextFieldNavegacao getNvgFa21cargoFim() {
		return nvgFa21cargoFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblFa21cargoIni() {
		return lblFa21cargoIni;
	}

	public Label getLblFa21cargoFim() {
		return lblFa21cargoFim;
	}

	public ButtonList getBtlAb98() {
		return btlAb98;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public TextFieldNavegacao getNvgFa21chIni() {
		return nvgFa21chIni;
	}

	public Label getLblFa21chIni() {
		return lblFa21chIni;
	}

	public TextFieldNavegacao getNvgFa21chFim() {
		return nvgFa21chFim;
	}

	public Label getLblFa21chFim() {
		return lblFa21chFim;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public ButtonList getBtlAb89() {
		return btlAb89;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgFa21Equip() {
		return nvgFa21Equip;
	}

	public Label getLblFa21Equip() {
		return lblFa21Equip;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgFa21cc() {
		return nvgFa21cc;
	}

	public Label getLblFa21cc() {
		return lblFa21cc;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldInteger getTxtFa21Quantidade() {
		return txtFa21Quantidade;
	}

	public Label getLabel12() {
		return label12;
	}

	public Button getBtnFa21Equip() {
		return btnFa21Equip;
	}

	public Button getBtnFa21cc() {
		return btnFa21cc;
	}

	public Button getBtnFa21Qtde() {
		return btnFa21Qtde;
	}

	public Button getBtnFa21Entrega() {
		return btnFa21Entrega;
	}

	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * The ScrollPane component is returned under its JScrollPane type.
	 */
	public JScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Returns the live grid, whose rows are what btnGravarActionPerformed checks and saves.
	 */
	public Spread getSprFa21s() {
		return sprFa21s;
	}

}
