/*
 * Builds a modal dialog that records one course entry for many Ab83 records at once, each with its
 * own Eficácia, Certificado and Aproveitamento values. The user narrows the Ab83 set with four
 * code ranges (Trabalhador, Centro de Custo, Cargo, Horário) and four type checkboxes, then picks
 * an Fa25 course, whose focus-lost handler pre-fills date, hours, classification, ementa and
 * observation. Mostrar asks Ab83DAO for matching records and writes one grid row per record,
 * seeded from the header checkboxes and Aproveitamento field. Gravar checks that each row has a
 * record, asks for confirmation, then packs the rows into a MultiMap and hands them, with the
 * course fields, to SRH2502P1BO inside a MultitecSwingThread. The ControleDeNavegacao fields bind
 * each code field to its name label and are shared by the handlers, and obterTipoTrabalhador feeds
 * the same type set to both the lookup filter and the DAO query.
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH2502P1BO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab98;
import sam.vo.srh.Fa25;

/**
 * Dialog built on TelaProcesso. All components and navigation controls are created once, in
 * initComponents, and every handler below reads them directly from the fields.
 */
public class SRH2502P1 extends TelaProcesso {
	
	/**
	 * Title and components are set up before the dialog is made modal. initComponents already
	 * packs and positions the window, so the size is known by the time it is shown.
	 */
	public SRH2502P1(Dialog parent) {
		super(parent);
		
		super.setTitle("SRH2502P1 - Incluir Lançamentos de Cursos e Treinamentos");
		
		initComponents();
		
		super.setModal(true);
	}
	
	/**
	 * Lays out every component by absolute position, then wires the navigation controls, the grid
	 * columns and the focus order. The handlers depend on the controls created at the end of this
	 * method, so they must stay inside it, or at least run before the dialog is shown.
	 */
	private void initComponents() {
		
		panel2 = new Panel();
		nvgFa26trabIni = new TextFieldNavegacao();
		nvgFa26trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblFa26TrabIni = new Label();
		lblFa26trabFim = new Label();
		btlAb83 = new ButtonList();
		panel3 = new Panel();
		nvgFa26ccIni = new TextFieldNavegacao();
		nvgFa26ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblFa26ccIni = new Label();
		lblFa26ccFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		nvgFa26cargoIni = new TextFieldNavegacao();
		nvgFa26cargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblFa26cargoIni = new Label();
		lblFa26cargoFim = new Label();
		btlAb98 = new ButtonList();
		panel8 = new Panel();
		nvgFa26chIni = new TextFieldNavegacao();
		lblFa26chIni = new Label();
		nvgFa26chFim = new TextFieldNavegacao();
		lblFa26chFim = new Label();
		label9 = new Label();
		label10 = new Label();
		btlAb89 = new ButtonList();
		scrollPane9 = new ScrollPane();
		txtFa26Obs = new TextArea();
		scrollPane8 = new ScrollPane();
		txtFa26Ementa = new TextArea();
		label7 = new Label();
		label8 = new Label();
		nvgFa26curso = new TextFieldNavegacao();
		label11 = new Label();
		lblFa26curso = new Label();
		label12 = new Label();
		txtFa26Data = new TextFieldData();
		label13 = new Label();
		txtFa26CHor = new TextFieldHora();
		label14 = new Label();
		txtFa26Classificacao = new TextFieldString();
		label15 = new Label();
		txtFa26EntMin = new TextFieldString();
		txtFa26Aproveitamento = new TextFieldString();
		label16 = new Label();
		chkEficacia = new CheckBox();
		chkCertificado = new CheckBox();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprLancamentos = new Spread();
		btnMostrar = new Button();
		btnGravar = new Button();
		panel5 = new Panel();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();

		Container contentPane = getContentPane();
		// With a null layout, nothing is reflowed on resize. Each component appears only where its
		// own setBounds call places it, so a new component needs explicit bounds or it will not be
		// visible.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgFa26trabIni ----
			nvgFa26trabIni.setMaxLength(10);
			panel2.add(nvgFa26trabIni);
			nvgFa26trabIni.setBounds(39, 18, 100, 20);

			//---- nvgFa26trabFim ----
			nvgFa26trabFim.setMaxLength(10);
			panel2.add(nvgFa26trabFim);
			nvgFa26trabFim.setBounds(39, 43, 100, 20);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(7, 24), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 49), label2.getPreferredSize()));

			//---- lblFa26TrabIni ----
			lblFa26TrabIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblFa26TrabIni);
			lblFa26TrabIni.setBounds(141, 18, 265, 20);

			//---- lblFa26trabFim ----
			lblFa26trabFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblFa26trabFim);
			lblFa26trabFim.setBounds(141, 43, 265, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(412, 25, 40, 33);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child, plus the
				// right and bottom insets. Left and top insets are not added because child
				// coordinates are measured from the panel's own origin. For panel2, btlAb83 ends
				// at 412 + 40 = 452 across and lblFa26trabFim ends at 43 + 20 = 63 down, so the
				// result is 452 x 63 plus the border's right and bottom insets.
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
		contentPane.add(panel2);
		panel2.setBounds(2, 0, 462, 71);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- nvgFa26ccIni ----
			nvgFa26ccIni.setMaxLength(7);
			panel3.add(nvgFa26ccIni);
			// Unlike the worker fields, the width here comes from the field's own preferred size
			// rather than a fixed number, while the height stays at 20.
			nvgFa26ccIni.setBounds(41, 18, nvgFa26ccIni.getPreferredSize().width, 20);

			//---- nvgFa26ccFim ----
			nvgFa26ccFim.setMaxLength(7);
			panel3.add(nvgFa26ccFim);
			nvgFa26ccFim.setBounds(41, 43, nvgFa26ccFim.getPreferredSize().width, 20);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 24), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(7, 49), label4.getPreferredSize()));

			//---- lblFa26ccIni ----
			lblFa26ccIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblFa26ccIni);
			lblFa26ccIni.setBounds(124, 18, 268, 20);

			//---- lblFa26ccFim ----
			lblFa26ccFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblFa26ccFim);
			lblFa26ccFim.setBounds(124, 43, 268, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(399, 22, 40, 33);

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
		panel3.setBounds(468, 0, 450, 71);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- nvgFa26cargoIni ----
			nvgFa26cargoIni.setMaxLength(5);
			panel4.add(nvgFa26cargoIni);
			nvgFa26cargoIni.setBounds(39, 17, 67, 20);

			//---- nvgFa26cargoFim ----
			nvgFa26cargoFim.setMaxLength(5);
			panel4.add(nvgFa26cargoFim);
			nvgFa26cargoFim.setBounds(39, 42, 67, 20);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(7, 23), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(7, 48), label6.getPreferredSize()));

			//---- lblFa26cargoIni ----
			lblFa26cargoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblFa26cargoIni);
			lblFa26cargoIni.setBounds(108, 17, 298, 20);

			//---- lblFa26cargoFim ----
			lblFa26cargoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblFa26cargoFim);
			lblFa26cargoFim.setBounds(108, 42, 298, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(412, 23, 40, 33);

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
		panel4.setBounds(2, 105, 462, 72);

		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Hor\u00e1rio",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			//---- nvgFa26chIni ----
			nvgFa26chIni.setMaxLength(5);
			panel8.add(nvgFa26chIni);
			nvgFa26chIni.setBounds(41, 17, 68, 20);

			//---- lblFa26chIni ----
			lblFa26chIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblFa26chIni);
			lblFa26chIni.setBounds(112, 17, 280, 20);

			//---- nvgFa26chFim ----
			nvgFa26chFim.setMaxLength(5);
			panel8.add(nvgFa26chFim);
			nvgFa26chFim.setBounds(41, 42, 68, 20);

			//---- lblFa26chFim ----
			lblFa26chFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblFa26chFim);
			lblFa26chFim.setBounds(112, 42, 280, 20);

			//---- label9 ----
			label9.setText("Inicial");
			panel8.add(label9);
			label9.setBounds(new Rectangle(new Point(7, 23), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Final");
			panel8.add(label10);
			label10.setBounds(new Rectangle(new Point(7, 48), label10.getPreferredSize()));
			panel8.add(btlAb89);
			btlAb89.setBounds(399, 21, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel8.getComponentCount(); i++) {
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
		panel8.setBounds(468, 70, 450, 72);

		//======== scrollPane9 ========
		{
			scrollPane9.setViewportView(txtFa26Obs);
		}
		contentPane.add(scrollPane9);
		scrollPane9.setBounds(695, 161, 221, 154);

		//======== scrollPane8 ========
		{
			scrollPane8.setViewportView(txtFa26Ementa);
		}
		contentPane.add(scrollPane8);
		scrollPane8.setBounds(470, 161, 215, 154);

		//---- label7 ----
		label7.setText("Ementa");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(471, 146), label7.getPreferredSize()));

		//---- label8 ----
		label8.setText("Observa\u00e7\u00e3o");
		contentPane.add(label8);
		label8.setBounds(695, 146, 65, label8.getPreferredSize().height);

		//---- nvgFa26curso ----
		nvgFa26curso.setMaxLength(9);
		// Leaving the course field fills or clears the course-derived fields below. See
		// nvgFa26cursoFocusLost for which fields are touched.
		nvgFa26curso.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent event) {
				nvgFa26cursoFocusLost(event);
			}
		});
		contentPane.add(nvgFa26curso);
		nvgFa26curso.setBounds(39, 182, 94, 20);

		//---- label11 ----
		label11.setText("Curso");
		contentPane.add(label11);
		label11.setBounds(5, 188, 28, 14);

		//---- lblFa26curso ----
		lblFa26curso.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblFa26curso);
		lblFa26curso.setBounds(135, 182, 327, 20);

		//---- label12 ----
		label12.setText("Data");
		contentPane.add(label12);
		label12.setBounds(5, 216, 23, 14);
		contentPane.add(txtFa26Data);
		txtFa26Data.setBounds(39, 210, 99, 20);

		//---- label13 ----
		label13.setText("C. hor\u00e1ria");
		contentPane.add(label13);
		label13.setBounds(166, 216, 50, 14);

		//---- txtFa26CHor ----
		txtFa26CHor.setMaxHoraValor(999);
		contentPane.add(txtFa26CHor);
		txtFa26CHor.setBounds(216, 210, 50, 20);

		//---- label14 ----
		label14.setText("Classifica\u00e7\u00e3o");
		contentPane.add(label14);
		label14.setBounds(5, 244, 61, 14);

		//---- txtFa26Classificacao ----
		txtFa26Classificacao.setMaxLength(50);
		contentPane.add(txtFa26Classificacao);
		txtFa26Classificacao.setBounds(68, 238, 394, 20);

		//---- label15 ----
		label15.setText("Ministradora");
		contentPane.add(label15);
		label15.setBounds(5, 273, 60, 14);

		//---- txtFa26EntMin ----
		txtFa26EntMin.setMaxLength(50);
		contentPane.add(txtFa26EntMin);
		txtFa26EntMin.setBounds(68, 267, 394, 20);

		//---- txtFa26Aproveitamento ----
		txtFa26Aproveitamento.setMaxLength(15);
		contentPane.add(txtFa26Aproveitamento);
		txtFa26Aproveitamento.setBounds(346, 295, 116, 20);

		//---- label16 ----
		label16.setText("Aproveitamento");
		contentPane.add(label16);
		label16.setBounds(new Rectangle(new Point(263, 301), label16.getPreferredSize()));

		//---- chkEficacia ----
		chkEficacia.setText("Efic\u00e1cia");
		contentPane.add(chkEficacia);
		chkEficacia.setBounds(new Rectangle(new Point(305, 212), chkEficacia.getPreferredSize()));

		//---- chkCertificado ----
		chkCertificado.setText("Certificado");
		contentPane.add(chkCertificado);
		chkCertificado.setBounds(new Rectangle(new Point(391, 212), chkCertificado.getPreferredSize()));

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Lan\u00e7amentos",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//======== scrollPane1 ========
			{

				//---- sprLancamentos ----
				sprLancamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane1.setViewportView(sprLancamentos);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(6, 16, 904, 222);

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
		panel1.setBounds(2, 328, 916, 244);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// Mostrar only loads rows into the grid; nothing is saved until Gravar.
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				btnMostrarActionPerformed(event);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(4, 299, 71, 26);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				btnGravarActionPerformed(event);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(82, 299, 69, 26);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Tipo",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent event) {
					chkTrabTrabalhadorItemStateChanged(event);
				}
			});
			panel5.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(6, 14), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Aut\u00f4nomo");
			// All four type checkboxes share one handler, so toggling any of them refreshes the
			// worker range pair in the same way.
			chkTrabAutonomo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent event) {
					chkTrabTrabalhadorItemStateChanged(event);
				}
			});
			panel5.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(140, 14), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00f3-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent event) {
					chkTrabTrabalhadorItemStateChanged(event);
				}
			});
			panel5.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(264, 14), chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent event) {
					chkTrabTrabalhadorItemStateChanged(event);
				}
			});
			panel5.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(389, 14), chkTrabTerceiros.getPreferredSize()));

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
		panel5.setBounds(2, 70, 462, 36);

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
		// pack() must run before setLocationRelativeTo, because centring uses the packed window
		// size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// The DAO is fetched once and reused by every Mostrar click.
		ab83dao = RootDAO.factory.getAb83DAO();
		
		// Inicializa os ControleDeNavegacao.
		
		controleAb83TrabIni = new ControleDeNavegacao(Ab83.class) {
			
			@Override
			public ParametrosWhere getWhereNavegacao(Integer inicioFim) {
				Set<Integer> tipo = obterTipoTrabalhador();
				String where = "ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SRH2502P1.this.getIdClientServer());
				return ParametrosWhere.createWhere(where, "tipo", tipo);
			}
			
		};
		controleAb83TrabIni.adicionaComponente(nvgFa26trabIni, "ab83codigo");
		controleAb83TrabIni.adicionaComponente(lblFa26TrabIni, "ab83nome");
		
		// The final worker control uses the same type filter as the initial one, so both ends of
		// the range offer the same records.
		controleAb83TrabFim = new ControleDeNavegacao(Ab83.class) {
			
			@Override
			public ParametrosWhere getWhereNavegacao(Integer inicioFim) {
				Set<Integer> tipo = obterTipoTrabalhador();
				String where = "ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SRH2502P1.this.getIdClientServer());
				return ParametrosWhere.createWhere(where, "tipo", tipo);
			}
			
		};
		controleAb83TrabFim.adicionaComponente(nvgFa26trabFim, "ab83codigo");
		controleAb83TrabFim.adicionaComponente(lblFa26trabFim, "ab83nome");
		
		// A single button list serves both range ends. Each column spec is "field;caption", and
		// the list's where clause is read later by Mostrar through getWhereInicialFinal.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83TrabIni, controleAb83TrabFim);
		
		
		// The cost-center, position and schedule controls use their default lookup filter, with no
		// type restriction.
		controleAb20CcIni = new ControleDeNavegacao(Ab20.class);
		controleAb20CcIni.adicionaComponente(nvgFa26ccIni, "ab20codigo");
		controleAb20CcIni.adicionaComponente(lblFa26ccIni, "ab20nome");
		
		controleAb20CcFim = new ControleDeNavegacao(Ab20.class);
		controleAb20CcFim.adicionaComponente(nvgFa26ccFim, "ab20codigo");
		controleAb20CcFim.adicionaComponente(lblFa26ccFim, "ab20nome");
		
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;Código", "ab20nome;Nome"}, controleAb20CcIni, controleAb20CcFim);
		
		
		controleAb98CargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98CargoIni.adicionaComponente(nvgFa26cargoIni, "ab98codigo");
		controleAb98CargoIni.adicionaComponente(lblFa26cargoIni, "ab98nome");
		
		controleAb98CargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98CargoFim.adicionaComponente(nvgFa26cargoFim, "ab98codigo");
		controleAb98CargoFim.adicionaComponente(lblFa26cargoFim, "ab98nome");
		
		btlAb98.configurarButtonList(this, "Cargos", new String[]{"ab98codigo;Código", "ab98nome;Nome"}, controleAb98CargoIni, controleAb98CargoFim);
		
		
		controleAb89ChIni = new ControleDeNavegacao(Ab89.class);
		controleAb89ChIni.adicionaComponente(nvgFa26chIni, "ab89codigo");
		controleAb89ChIni.adicionaComponente(lblFa26chIni, "ab89nome");
		
		controleAb89ChFim = new ControleDeNavegacao(Ab89.class);
		controleAb89ChFim.adicionaComponente(nvgFa26chFim, "ab89codigo");
		controleAb89ChFim.adicionaComponente(lblFa26chFim, "ab89nome");
		
		btlAb89.configurarButtonList(this, "Tabela de Horários", new String[]{"ab89codigo;Código", "ab89nome;Nome"}, controleAb89ChIni, controleAb89ChFim);
		
		// The course is a single value, not a range. Its getObjeto result is what Mostrar checks
		// and what Gravar sends to the BO.
		controleFa25Curso = new ControleDeNavegacao(Fa25.class);
		controleFa25Curso.adicionaComponente(nvgFa26curso, "fa25codigo");
		controleFa25Curso.adicionaComponente(lblFa26curso, "fa25descr");
		
		
		// Column names are used as keys in setValueAt, getValorBoolean and getValorString below.
		// Renaming a column here means changing every one of those string literals too.
		sprLancamentos.adicionaColuna(new ColunaNavegacao().setNome("Trabalhador").setLarguraTexto(10));
		sprLancamentos.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(58).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaCheckBox().setNome("Eficácia").setLarguraTexto(6));
		sprLancamentos.adicionaColuna(new ColunaCheckBox().setNome("Certificado").setLarguraTexto(8));
		
		// The 15 passed to ColunaString matches the setMaxLength(15) of txtFa26Aproveitamento, so
		// a value copied from the header always fits the cell.
		sprLancamentos.adicionaColuna(new ColunaString(15).setNome("Aproveitamento").setLarguraTexto(41));
		sprLancamentos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
		// configuraSpread is called after all columns have been added.
		sprLancamentos.configuraSpread();
		
		// Binds the Trabalhador and Nome columns to Ab83. Mostrar sets rows by id through
		// setObjetoIdSpread, and Gravar reads each row back as an Ab83 object through
		// getObjetoInSpread.
		controleAb83TrabSpr = new ControleDeNavegacao(Ab83.class);
		controleAb83TrabSpr.adicionaComponente(sprLancamentos, "ab83codigo", "Trabalhador", true);
		controleAb83TrabSpr.adicionaComponente(sprLancamentos, "ab83nome", "Nome");
		
		// Focus starts on the initial worker code, the first entry of the focus order below.
		super.setComponenteFocoInicial(nvgFa26trabIni);
		
		// Define a ordem de navegação dos componentes da tela.
		
		super.setFocusOrder(nvgFa26trabIni,
				nvgFa26trabFim,
				btlAb83,
				nvgFa26ccIni,
				nvgFa26ccFim,
				btlAb20,
				chkTrabTrabalhador,
				chkTrabAutonomo,
				chkTrabLabore,
				chkTrabTerceiros,
				nvgFa26cargoIni,
				nvgFa26cargoFim,
				btlAb98,
				nvgFa26chIni,
				nvgFa26chFim,
				btlAb89,
				nvgFa26curso,
				txtFa26Data,
				txtFa26CHor,
				chkEficacia,
				chkCertificado,
				txtFa26Classificacao,
				txtFa26EntMin,
				txtFa26Aproveitamento,
				txtFa26Ementa,
				txtFa26Obs,
				btnMostrar,
				btnGravar,
				sprLancamentos);
	}
	
	/**
	 * Runs ControleDeNavegacao.inicialFinal on each initial/final pair once the window loads. If
	 * any pair fails, the error is shown and the dialog is disposed, because Mostrar's range
	 * filters would be unusable.
	 */
	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
			ControleDeNavegacao.inicialFinal(controleAb20CcIni, controleAb20CcFim);
			ControleDeNavegacao.inicialFinal(controleAb98CargoIni, controleAb98CargoFim);
			ControleDeNavegacao.inicialFinal(controleAb89ChIni, controleAb89ChFim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Re-runs inicialFinal only on the worker pair, the one pair whose lookup depends on the type
	 * checkboxes. A failure is reported, but the dialog stays open, unlike in windowLoad.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * Course and date are checked before any query, and each check moves focus to the missing
	 * field. Only then are the grid cleared and refilled from the filtered Ab83 list.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			
			if (controleFa25Curso.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o curso.", TipoMensagem.WARNING);
				nvgFa26curso.requestFocus();
				return;
			}
			
			if (txtFa26Data.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data.", TipoMensagem.WARNING);
				txtFa26Data.requestFocus();
				return;
			}
			
			// The grid is cleared before the query, so an empty or failed result leaves no stale
			// rows from an earlier click.
			sprLancamentos.apagarSpread();
			// Each button list contributes the where clause for its initial/final range, and the
			// type set is rebuilt from the checkboxes at click time.
			List<Ab83> list = ab83dao.findTrabalhadoresByCCAndCargoAndHorarioAndTipo(
					btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
					btlAb98.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(),
					obterTipoTrabalhador());
			
			// Both a null and an empty list end with a warning and an empty grid.
			if (list == null || list.size() == 0) {
				Mensagem.exibirMensagem("Nenhum trabalhador encontrado no filtro selecionado.", TipoMensagem.WARNING);
				return;
			}
			
			// Because the grid was just cleared, each addRow appends at index i. Three records
			// therefore fill rows 0, 1 and 2, with i ending at 3.
			int i = 0;
			for (Ab83 ab : list) {
				sprLancamentos.addRow();
				controleAb83TrabSpr.setObjetoIdSpread(ab.getAb83id(), i);
				// Header values are copied into each row as 1 or 0 at click time. Changing the
				// header checkboxes afterwards leaves existing rows as they are, and each row can
				// still be edited on its own.
				sprLancamentos.setValueAt(chkEficacia.isSelected() ? 1 : 0, i, "Eficácia");
				sprLancamentos.setValueAt(chkCertificado.isSelected() ? 1 : 0, i, "Certificado");
				sprLancamentos.setValueAt(txtFa26Aproveitamento.getValorString(), i, "Aproveitamento");
				i++;
			}
			
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exibir trabalhadores.");
		}
	}

	/**
	 * Validates the grid, asks for confirmation, then saves in a MultitecSwingThread. On success
	 * it clears the grid and the course fields.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {

		try {
			
			// Stops at the first row with no Ab83 and opens that row's Trabalhador cell for
			// editing. With zero rows the loop does nothing, and the flow goes on to the
			// confirmation.
			for (int i = 0; i < sprLancamentos.getRowCount(); i++) {
				Ab83 ab83 = (Ab83) controleAb83TrabSpr.getObjetoInSpread(i);
				
				if (ab83 == null) {
					Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
					sprLancamentos.editarCelula(i, "Trabalhador");
					return;
				}
			}
			
			// Only a result equal to JOptionPane.NO_OPTION returns here; any other value goes on
			// to saving.
			if (Mensagem.exibirMensagem("Confirma gravação de lançamentos de cursos e treinamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			// execucao holds the save work and iniciaExecucao returns its boolean result. Success
			// is reported only when retorno is true.
			boolean retorno = new MultitecSwingThread("Aguarde...", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					// The column list given to MultiMap must match the order of each addRow array
					// below: Ab83, eficácia, certificado, aproveitamento.
					MultiMap mmTrabalhadores = new MultiMap("Trabalhador, Eficácia, Certificado, Aproveitamento");
										
					for (int i = 0; i < sprLancamentos.getRowCount(); i++) {
						
						Ab83 ab83 = (Ab83) controleAb83TrabSpr.getObjetoInSpread(i);
						// Checkbox cells are read back as booleans and stored as 1 or 0, the same
						// encoding Mostrar used when it filled them.
						int eficacia = sprLancamentos.getValorBoolean(i, "Eficácia") ? 1 : 0;
						int certificado = sprLancamentos.getValorBoolean(i, "Certificado") ? 1 : 0;
						String aproveitamento= sprLancamentos.getValorString(i, "Aproveitamento");
						mmTrabalhadores.addRow(new Object[]{
								ab83, eficacia, certificado, aproveitamento
						});
					}
					
					// The BO gets the thread's control object before the call. The course, date,
					// text fields and hours are taken once for all rows, while the per-row values
					// travel in the MultiMap.
					SRH2502P1BO bo = ProcessoMultitec.factory.getSRH2502P1BO();
					bo.setControleThread(getControleThread());
					bo.incluirLancamentosCursosTreinamentos((Fa25) controleFa25Curso.getObjeto(),
							txtFa26Data.getValorDate(),
							txtFa26Classificacao.getValorString(),
							txtFa26CHor.getValorQtdMinutos(),
							txtFa26Ementa.getValorString(),
							txtFa26EntMin.getValorString(),
							txtFa26Obs.getValorString(),
							mmTrabalhadores);
					return true;
				}
				
			}.iniciaExecucao();
			
			// After a successful save, the grid and the course fields are cleared. The range
			// filters and type checkboxes are kept, so the same group of workers can be loaded
			// again for another course.
			if (retorno) {
				Mensagem.exibirMensagem("Lançamentos gravados com sucesso.");
				sprLancamentos.apagarSpread();
				limparTela();
			}
			
		} catch (ValidacaoException ve) {
			// A ValidacaoException from the save is shown as a plain warning with its own message;
			// any other exception goes to the error screen.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao gravar lançamentos.");
		}
	}

	/**
	 * Runs on every focus loss of the course field, not only when the code changes. With a course
	 * set, it overwrites the date with the current date and replaces hours, classification, ementa
	 * and observation with the course's values, discarding edits made to them. With no course,
	 * those five fields are emptied. Ministradora and Aproveitamento are never touched here.
	 */
	private void nvgFa26cursoFocusLost(FocusEvent e) {
		try {
			Fa25 fa25 = (Fa25) controleFa25Curso.getObjeto();
			
			if (fa25 != null) {
				txtFa26Data.setValor(new Date());
				txtFa26CHor.setValor(fa25.getFa25ch());
				txtFa26Classificacao.setValor(fa25.getFa25clas());
				txtFa26Ementa.setValor(fa25.getFa25ementa());
				txtFa26Obs.setValor(fa25.getFa25obs());
			} else {
				txtFa26Data.setText("");
				txtFa26CHor.setText("");
				txtFa26Classificacao.setText("");
				txtFa26Ementa.setText("");
				txtFa26Obs.setText("");
			}
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao carregar dados do curso.");
		}
	}
	
	/**
	 * Maps the checkboxes to type codes: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3.
	 * Ticking Autônomo and Terceiros gives {1, 3}. When nothing is ticked, the result is {0, 1, 2,
	 * 3}, so an empty selection means all types rather than none.
	 */
	private Set<Integer> obterTipoTrabalhador() {
		Set<Integer> tipo = new HashSet<Integer>();
		
		if (this.chkTrabTrabalhador.isSelected())
			tipo.add(0);
		if (this.chkTrabAutonomo.isSelected())
			tipo.add(1);
		if (this.chkTrabLabore.isSelected())
			tipo.add(2);
		if (this.chkTrabTerceiros.isSelected())
			tipo.add(3);
		
		if (tipo.size() == 0) {
			tipo.add(0);
			tipo.add(1);
			tipo.add(2);
			tipo.add(3);
		}
		
		return tipo;
	}
	
	/**
	 * Resets the course selection and the course-entry fields, including the two header
	 * checkboxes. It does not clear the grid (the caller does that), the four range filters or the
	 * type checkboxes.
	 */
	private void limparTela() {
		controleFa25Curso.setObjetoIdTextFieldNavegacao(null);
		txtFa26Data.setText("");
		txtFa26CHor.setText("");
		chkEficacia.setSelected(false);
		chkCertificado.setSelected(false);
		txtFa26Classificacao.setText("");
		txtFa26EntMin.setText("");
		txtFa26Aproveitamento.setText("");
		txtFa26Ementa.setText("");
		txtFa26Obs.setText("");
	}

	/**
	 * Each getter returns the live component held in the field, so a caller's changes act on the
	 * dialog itself.
	 */
	public Panel getPanel5() {
		return panel5;
	}
	
	public TextFieldString getTxtFa26Aproveitamento() {
		return txtFa26Aproveitamento;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgFa26trabIni() {
		return nvgFa26trabIni;
	}

	public TextFieldNavegacao getNvgFa26trabFim() {
		return nvgFa26trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblFa26TrabIni() {
		return lblFa26TrabIni;
	}

	public Label getLblFa26trabFim() {
		return lblFa26trabFim;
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

	public TextFieldNavegacao getNvgFa26ccIni() {
		return nvgFa26ccIni;
	}

	public TextFieldNavegacao getNvgFa26ccFim() {
		return nvgFa26ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblFa26ccIni() {
		return lblFa26ccIni;
	}

	public Label getLblFa26ccFim() {
		return lblFa26ccFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgFa26cargoIni() {
		return nvgFa26cargoIni;
	}

	public TextFieldNavegacao getNvgFa26cargoFim() {
		return nvgFa26cargoFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblFa26cargoIni() {
		return lblFa26cargoIni;
	}

	public Label getLblFa26cargoFim() {
		return lblFa26cargoFim;
	}

	public ButtonList getBtlAb98() {
		return btlAb98;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public TextFieldNavegacao getNvgFa26chIni() {
		return nvgFa26chIni;
	}

	public Label getLblFa26chIni() {
		return lblFa26chIni;
	}

	public TextFieldNavegacao getNvgFa26chFim() {
		return nvgFa26chFim;
	}

	public Label getLblFa26chFim() {
		return lblFa26chFim;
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

	public ScrollPane getScrollPane9() {
		return scrollPane9;
	}

	public TextArea getTxtFa26Obs() {
		return txtFa26Obs;
	}

	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}

	public TextArea getTxtFa26Ementa() {
		return txtFa26Ementa;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgFa26curso() {
		return nvgFa26curso;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLblFa26curso() {
		return lblFa26curso;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldData getTxtFa26Data() {
		return txtFa26Data;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldHora getTxtFa26CHor() {
		return txtFa26CHor;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldString getTxtFa26Classificacao() {
		return txtFa26Classificacao;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldString getTxtFa26EntMin() {
		return txtFa26EntMin;
	}

	public Label getLabel16() {
		return label16;
	}

	public CheckBox getChkEficacia() {
		return chkEficacia;
	}

	public CheckBox getChkCertificado() {
		return chkCertificado;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprLancamentos() {
		return sprLancamentos;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	/**
	 * Every component field is assigned in initComponents, which the constructor calls, so none is
	 * null once construction finishes.
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgFa26trabIni;
	private TextFieldNavegacao nvgFa26trabFim;
	private Label label1;
	private Label label2;
	private Label lblFa26TrabIni;
	private Label lblFa26trabFim;
	private ButtonList btlAb83;
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Panel panel3;
	private TextFieldNavegacao nvgFa26ccIni;
	private TextFieldNavegacao nvgFa26ccFim;
	private Label label3;
	private Label label4;
	private Label lblFa26ccIni;
	private Label lblFa26ccFim;
	private ButtonList btlAb20;
	private Panel panel4;
	private TextFieldNavegacao nvgFa26cargoIni;
	private TextFieldNavegacao nvgFa26cargoFim;
	private Label label5;
	private Label label6;
	private Label lblFa26cargoIni;
	private Label lblFa26cargoFim;
	private ButtonList btlAb98;
	private Panel panel8;
	private TextFieldNavegacao nvgFa26chIni;
	private Label lblFa26chIni;
	private TextFieldNavegacao nvgFa26chFim;
	private Label lblFa26chFim;
	private Label label9;
	private Label label10;
	private ButtonList btlAb89;
	private ScrollPane scrollPane9;
	private TextArea txtFa26Obs;
	private ScrollPane scrollPane8;
	private TextArea txtFa26Ementa;
	private Label label7;
	private Label label8;
	private TextFieldNavegacao nvgFa26curso;
	private Label label11;
	private Label lblFa26curso;
	private Label label12;
	private TextFieldData txtFa26Data;
	private Label label13;
	private TextFieldHora txtFa26CHor;
	private Label label14;
	private TextFieldString txtFa26Classificacao;
	private Label label15;
	private TextFieldString txtFa26EntMin;
	private TextFieldString txtFa26Aproveitamento;
	private Label label16;
	private CheckBox chkEficacia;
	private CheckBox chkCertificado;
	private Panel panel1;
	private ScrollPane scrollPane1;
	private Spread sprLancamentos;
	private Button btnMostrar;
	private Button btnGravar;
	private Panel panel5;
	
	/**
	 * Each initial/final pair drives one range filter through its button list. controleFa25Curso
	 * holds the chosen course, and controleAb83TrabSpr maps grid rows to Ab83 objects.
	 */
	private ControleDeNavegacao controleAb83TrabIni;
	private ControleDeNavegacao controleAb83TrabFim;
	private ControleDeNavegacao controleAb20CcIni;
	private ControleDeNavegacao controleAb20CcFim;
	private ControleDeNavegacao controleAb98CargoIni;
	private ControleDeNavegacao controleAb98CargoFim;
	private ControleDeNavegacao controleAb89ChIni;
	private ControleDeNavegacao controleAb89ChFim;
	private ControleDeNavegacao controleFa25Curso;
	private ControleDeNavegacao controleAb83TrabSpr;
	/**
	 * Used only by Mostrar to fetch Ab83 records for the chosen filters.
	 */
	private Ab83DAO ab83dao;

}
