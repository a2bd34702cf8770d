/*
 * Builds a modal dialog for generating the non-periodic eSocial events S-1300, S-2230, S-2299,
 * S-2399, S-3000 and S-1250, and sends every chosen parameter to CAS2001P4BO in one call. The
 * constructor runs initComponents, which places every component at fixed pixel bounds and then
 * wires the worker navigation controls and the contributions grid. windowLoad later fills the
 * combo boxes and disables every event panel. Each event checkbox enables or disables its own
 * panel, and the four worker-type checkboxes rebuild the S-2230 range so that its type filter
 * follows them. Pressing Gerar checks the S-3000 worker, runs the business call inside a
 * MultitecSwingThread and closes the dialog when the thread reports success; combo choices are
 * sent as index plus one, so the order of each option list sets the codes.
 */
package sam.cliente.swing.tarefas.cas;

import br.com.multitec.utils.exceptions.ValidacaoException;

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
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cas.CAS2001P4BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

/**
 * Keeps every widget and navigation control as a field, so the event handlers, the worker filters
 * and the Gerar thread all read the same live components; the class keeps no other state.
 */
public class CAS2001P4 extends TelaProcesso {

	/**
	 * super(pai) must run first so that getOwner() returns the parent when initComponents calls
	 * setLocationRelativeTo(getOwner()) after pack. The dialog is made modal last, so once shown
	 * it blocks its owner until it is disposed.
	 */
	public CAS2001P4(Dialog pai) {
		super(pai);
		setTitle("CAS2001P4 - Gerar Eventos Não Periódicos");
		initComponents();
		setModal(true);
	}

	/**
	 * Works in three phases: create every component, add each to its container with fixed bounds
	 * and compute the container preferred sizes, then pack and build the navigation controls,
	 * button lists, grid columns and date patterns. A new component must be created in the first
	 * block before it is added, otherwise add is handed a null field.
	 */
	private void initComponents() {
		btnGerar = new Button();
		chkS1300 = new CheckBox();
		chkS2230 = new CheckBox();
		pnlS1300 = new Panel();
		scrollPane1 = new ScrollPane();
		sprContribuicoes = new Spread();
		label6 = new Label();
		txtMesAnoS1300 = new TextFieldData();
		label7 = new Label();
		cmbIndApuracaoS1300 = new ComboBox();
		label4 = new Label();
		cmbIndRetifS1300 = new ComboBox();
		pnlS2230 = new Panel();
		panel2 = new Panel();
		nvgAb83trabIniS2230 = new TextFieldNavegacao();
		nvgAb83trabFimS2230 = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		lblAb83nomeIniS2230 = new Label();
		lblAb83nomeFimS2230 = new Label();
		btlAb83S2230 = new ButtonList();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		label1 = new Label();
		txtMesAnoS2230 = new TextFieldData();
		chkInfoMesmoMtv = new CheckBox();
		label5 = new Label();
		cmbTpAmb = new ComboBox();
		chkS2299 = new CheckBox();
		chkS2399 = new CheckBox();
		chkS3000 = new CheckBox();
		chkS1250 = new CheckBox();
		pnlS2299 = new Panel();
		panel3 = new Panel();
		nvgAb83trabIniS2299 = new TextFieldNavegacao();
		nvgAb83trabFimS2299 = new TextFieldNavegacao();
		label8 = new Label();
		label9 = new Label();
		lblAb83nomeIniS2299 = new Label();
		lblAb83nomeFimS2299 = new Label();
		btlAb83S2299 = new ButtonList();
		label10 = new Label();
		txtMesAnoS2299 = new TextFieldData();
		label14 = new Label();
		cmbIndRetifS2299 = new ComboBox();
		panel7 = new Panel();
		chkIdConsig = new CheckBox();
		label20 = new Label();
		txtInsConsig = new TextFieldString();
		label21 = new Label();
		txtNrContr = new TextFieldString();
		pnlS2399 = new Panel();
		panel4 = new Panel();
		nvgAb83trabIniS2399 = new TextFieldNavegacao();
		nvgAb83trabFimS2399 = new TextFieldNavegacao();
		label11 = new Label();
		label12 = new Label();
		lblAb83nomeIniS2399 = new Label();
		lblAb83nomeFimS2399 = new Label();
		btlAb83S2399 = new ButtonList();
		label13 = new Label();
		txtMesAnoS2399 = new TextFieldData();
		label15 = new Label();
		cmbIndRetifS2399 = new ComboBox();
		pnlS3000 = new Panel();
		label16 = new Label();
		cmbTpEventoS3000 = new ComboBox();
		txtNrRecEvtS3000 = new TextFieldString();
		label17 = new Label();
		label18 = new Label();
		nvgAb83trabS3000 = new TextFieldNavegacao();
		lblAb83nomeS3000 = new Label();
		label19 = new Label();
		cmbIndApuracaoS3000 = new ComboBox();
		pnlS1250 = new Panel();
		label22 = new Label();
		txtMesAnoS1250 = new TextFieldData();
		label23 = new Label();
		cmbIndApuracaoS1250 = new ComboBox();
		label24 = new Label();
		cmbIndRetifS1250 = new ComboBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout the content pane never positions or resizes its children, so every
		// component below needs an explicit setBounds or it stays at zero size and cannot be seen.
		contentPane.setLayout(null);

		// ---- btnGerar ----
		btnGerar.setText("Gerar");
		btnGerar.setMnemonic('G');
		// The anonymous listener only forwards to btnGerarActionPerformed, which holds all of the
		// generation logic.
		btnGerar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(btnGerar);
		// Fixed at the lower right on the same row as the environment combo (y 518), because the
		// null layout will not place it.
		btnGerar.setBounds(900, 516, 90, 23);

		// ---- chkS1300 ----
		chkS1300.setText("S-1300 - Contribuição Sindical Patronal");
		// Item listeners fire on both select and deselect, so the handler reads isSelected to
		// decide whether the panel is enabled.
		chkS1300.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkS1300ItemStateChanged(e);
			}
		});
		contentPane.add(chkS1300);
		// Added to the content pane before pnlS1300, so it has the lower index and Swing paints it
		// above the panel. At (15, 5) it sits on the panel's top border, which starts at y 8, and
		// serves as the panel's title.
		chkS1300.setBounds(new Rectangle(new Point(15, 5), chkS1300.getPreferredSize()));

		// ---- chkS2230 ----
		chkS2230.setText("S-2230 - Afastamento Temporário");
		chkS2230.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkS2230ItemStateChanged(e);
			}
		});
		contentPane.add(chkS2230);
		chkS2230.setBounds(new Rectangle(new Point(508, 5), chkS2230.getPreferredSize()));

		// ======== pnlS1300 ========
		{
			// The title is only spaces, which leaves a gap in the top border line where the
			// checkbox sits. If the checkbox text changes, the number of spaces may need to change
			// with it.
			pnlS1300.setBorder(
					new TitledBorder(null, "                                                                      ",
							TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlS1300.setLayout(null);

			// ======== scrollPane1 ========
			{

				// ---- sprContribuicoes ----
				scrollPane1.setViewportView(sprContribuicoes);
			}
			pnlS1300.add(scrollPane1);
			// Gives the contributions grid a fixed 473 by 84 area inside the panel; the grid's
			// columns are defined later in initComponents.
			scrollPane1.setBounds(7, 24, 473, 84);

			// ---- label6 ----
			label6.setText("M\u00eas/ano");
			pnlS1300.add(label6);
			label6.setBounds(9, 118, 41, 14);
			pnlS1300.add(txtMesAnoS1300);
			txtMesAnoS1300.setBounds(9, 133, 80, 21);

			// ---- label7 ----
			label7.setText("Indicativo de apura\u00e7\u00e3o");
			pnlS1300.add(label7);
			label7.setBounds(121, 118, 117, 14);
			pnlS1300.add(cmbIndApuracaoS1300);
			cmbIndApuracaoS1300.setBounds(121, 133, 101, 21);

			// ---- label4 ----
			label4.setText("Indicativo de retifica\u00e7\u00e3o");
			pnlS1300.add(label4);
			label4.setBounds(256, 118, 118, 14);
			pnlS1300.add(cmbIndRetifS1300);
			cmbIndRetifS1300.setBounds(256, 133, 170, 21);

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child, plus the
				// right and bottom insets, because each child's x and y already include the left
				// and top ones. For pnlS1300 the widest child is the scroll pane (7 + 473 = 480)
				// and the lowest ones end at 133 + 21 = 154, so the result is 480 + insets.right
				// by 154 + insets.bottom.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlS1300.getComponentCount(); i++) {
					Rectangle bounds = pnlS1300.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlS1300.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlS1300.setMinimumSize(preferredSize);
				pnlS1300.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlS1300);
		// The parent also has a null layout, so these bounds decide what is shown, not the
		// preferred size computed above. A height of 163 leaves room for the last row, which ends
		// at 154.
		pnlS1300.setBounds(5, 8, 487, 163);

		// ======== pnlS2230 ========
		{
			pnlS2230.setBorder(
					new TitledBorder(null, "                                                              ",
							TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlS2230.setLayout(null);

			// ======== panel2 ========
			{
				// Nested titled panel that groups the S-2230 worker range fields, their name
				// labels, the list button and the four worker-type filters.
				panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);

				// ---- nvgAb83trabIniS2230 ----
				nvgAb83trabIniS2230.setMaxLength(10);
				// Worker codes are typed here and are limited to 10 characters, the same limit
				// given to every worker field in the dialog.
				panel2.add(nvgAb83trabIniS2230);
				nvgAb83trabIniS2230.setBounds(40, 17, 100, 21);

				// ---- nvgAb83trabFimS2230 ----
				nvgAb83trabFimS2230.setMaxLength(10);
				panel2.add(nvgAb83trabFimS2230);
				nvgAb83trabFimS2230.setBounds(40, 41, 100, 21);

				// ---- label2 ----
				label2.setText("Inicial");
				panel2.add(label2);
				// Labels are placed at a fixed point but take their preferred size, so editing
				// their text resizes them without touching the bounds.
				label2.setBounds(new Rectangle(new Point(8, 24), label2.getPreferredSize()));

				// ---- label3 ----
				label3.setText("Final");
				panel2.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

				// ---- lblAb83nomeIniS2230 ----
				lblAb83nomeIniS2230.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb83nomeIniS2230);
				// Shows the name of the worker whose code is in the field to its left;
				// controleAb83trabIniS2230 fills it through the ab83nome binding.
				lblAb83nomeIniS2230.setBounds(142, 17, 281, 21);

				// ---- lblAb83nomeFimS2230 ----
				lblAb83nomeFimS2230.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb83nomeFimS2230);
				lblAb83nomeFimS2230.setBounds(142, 41, 281, 21);
				panel2.add(btlAb83S2230);
				// The list button sits to the right of both rows and is linked to both S-2230
				// range controls further down.
				btlAb83S2230.setBounds(429, 23, 40, 33);

				// ---- chkTrabTrabalhador ----
				chkTrabTrabalhador.setText("Trabalhador");
				// Of the four worker-type boxes, only this one is given setSelectDefault(true).
				chkTrabTrabalhador.setSelectDefault(true);
				// All four worker-type boxes share this one handler. It rebuilds the S-2230 range
				// because the range controls filter on the type codes chosen here.
				chkTrabTrabalhador.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						chkTrabTrabalhadorItemStateChanged(e);
					}
				});
				panel2.add(chkTrabTrabalhador);
				chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 65), chkTrabTrabalhador.getPreferredSize()));

				// ---- chkTrabAutonomo ----
				chkTrabAutonomo.setText("Aut\u00f4nomo");
				// Same shared handler as the Trabalhador box; ticking this box adds code 1 to the
				// set returned by obterTipoTrabalhador.
				chkTrabAutonomo.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						chkTrabTrabalhadorItemStateChanged(e);
					}
				});
				panel2.add(chkTrabAutonomo);
				chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 65), chkTrabAutonomo.getPreferredSize()));

				// ---- chkTrabLabore ----
				chkTrabLabore.setText("Pr\u00f3-labore");
				// Same shared handler; this box adds code 2 to the type set.
				chkTrabLabore.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						chkTrabTrabalhadorItemStateChanged(e);
					}
				});
				panel2.add(chkTrabLabore);
				chkTrabLabore.setBounds(new Rectangle(new Point(230, 65), chkTrabLabore.getPreferredSize()));

				// ---- chkTrabTerceiros ----
				chkTrabTerceiros.setText("Terceiros");
				// Same shared handler; this box adds code 3 to the type set.
				chkTrabTerceiros.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						chkTrabTrabalhadorItemStateChanged(e);
					}
				});
				panel2.add(chkTrabTerceiros);
				chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 65), chkTrabTerceiros.getPreferredSize()));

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
			pnlS2230.add(panel2);
			// Sits below the panel's title area (y 19) and above the month/year row at y 118. Its
			// height of 91 covers the checkbox row at y 65.
			panel2.setBounds(5, 19, 479, 91);

			// ---- label1 ----
			label1.setText("M\u00eas/ano");
			pnlS2230.add(label1);
			label1.setBounds(7, 118, 41, 14);
			pnlS2230.add(txtMesAnoS2230);
			txtMesAnoS2230.setBounds(7, 133, 80, 21);

			// ---- chkInfoMesmoMtv ----
			chkInfoMesmoMtv.setText("Afastamento decorre do mesmo motivo anterior");
			// Sent to the business call as a plain boolean; nothing else in the dialog reads it.
			pnlS2230.add(chkInfoMesmoMtv);
			chkInfoMesmoMtv.setBounds(new Rectangle(new Point(105, 134), chkInfoMesmoMtv.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlS2230.getComponentCount(); i++) {
					Rectangle bounds = pnlS2230.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlS2230.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlS2230.setMinimumSize(preferredSize);
				pnlS2230.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlS2230);
		// Starts the right-hand column: x 498 is just past pnlS1300's right edge at 5 + 487 = 492.
		pnlS2230.setBounds(498, 8, 493, 163);

		// ---- label5 ----
		label5.setText("Tipo de ambiente");
		// The environment combo is outside every event panel, so it stays enabled whatever boxes
		// are ticked. Its code is the last argument of the business call and applies to all
		// events.
		contentPane.add(label5);
		label5.setBounds(7, 503, 89, 14);
		contentPane.add(cmbTpAmb);
		cmbTpAmb.setBounds(7, 518, 171, 21);

		// ---- chkS2299 ----
		chkS2299.setText("S-2299 - Desligamento");
		chkS2299.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkS2299ItemStateChanged(e);
			}
		});
		contentPane.add(chkS2299);
		// Uses the same overlay as chkS1300: at y 170 it covers the top border of pnlS2299, which
		// starts at y 173.
		chkS2299.setBounds(new Rectangle(new Point(15, 170), chkS2299.getPreferredSize()));

		// ---- chkS2399 ----
		chkS2399.setText("S-2399 - Trabalhador sem V\u00ednculo de Emprego/Estatut\u00e1rio - T\u00e9rmino");
		chkS2399.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkS2399ItemStateChanged(e);
			}
		});
		contentPane.add(chkS2399);
		// Overlays the top border of pnlS2399, which also starts at y 173, in the right-hand
		// column.
		chkS2399.setBounds(new Rectangle(new Point(508, 170), chkS2399.getPreferredSize()));

		// ---- chkS3000 ----
		chkS3000.setText("S-3000 - Exclus\u00e3o de Eventos");
		chkS3000.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkS3000ItemStateChanged(e);
			}
		});
		contentPane.add(chkS3000);
		// Overlays pnlS3000, which starts at y 380.
		chkS3000.setBounds(new Rectangle(new Point(15, 377), chkS3000.getPreferredSize()));

		// ---- chkS1250 ----
		chkS1250.setText("S-1250 - Aquisi\u00e7\u00e3o de Produ\u00e7\u00e3o Rural");
		chkS1250.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkS1250ItemStateChanged(e);
			}
		});
		contentPane.add(chkS1250);
		// Unlike the other event boxes, this one gets a fixed 216 by 20 size instead of its
		// preferred size. It overlays pnlS1250, which starts at y 318.
		chkS1250.setBounds(508, 315, 216, 20);

		// ======== pnlS2299 ========
		{
			// Blank title that leaves room for the chkS2299 text laid over this border.
			pnlS2299.setBorder(new TitledBorder(null, "                                            ",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlS2299.setLayout(null);

			// ======== panel3 ========
			{
				panel3.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel3.setLayout(null);

				// ---- nvgAb83trabIniS2299 ----
				nvgAb83trabIniS2299.setMaxLength(10);
				panel3.add(nvgAb83trabIniS2299);
				nvgAb83trabIniS2299.setBounds(40, 17, 100, 21);

				// ---- nvgAb83trabFimS2299 ----
				nvgAb83trabFimS2299.setMaxLength(10);
				panel3.add(nvgAb83trabFimS2299);
				nvgAb83trabFimS2299.setBounds(40, 41, 100, 21);

				// ---- label8 ----
				label8.setText("Inicial");
				panel3.add(label8);
				label8.setBounds(new Rectangle(new Point(8, 24), label8.getPreferredSize()));

				// ---- label9 ----
				label9.setText("Final");
				panel3.add(label9);
				label9.setBounds(new Rectangle(new Point(8, 48), label9.getPreferredSize()));

				// ---- lblAb83nomeIniS2299 ----
				lblAb83nomeIniS2299.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb83nomeIniS2299);
				lblAb83nomeIniS2299.setBounds(142, 17, 279, 21);

				// ---- lblAb83nomeFimS2299 ----
				lblAb83nomeFimS2299.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb83nomeFimS2299);
				lblAb83nomeFimS2299.setBounds(142, 41, 279, 21);
				panel3.add(btlAb83S2299);
				btlAb83S2299.setBounds(427, 23, 40, 33);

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
			pnlS2299.add(panel3);
			// This range subpanel is only 71 high because, unlike the S-2230 one, it has no
			// worker-type checkbox row.
			panel3.setBounds(5, 20, 477, 71);

			// ---- label10 ----
			label10.setText("M\u00eas/ano");
			pnlS2299.add(label10);
			label10.setBounds(7, 99, 41, 14);
			pnlS2299.add(txtMesAnoS2299);
			txtMesAnoS2299.setBounds(7, 114, 80, 21);

			// ---- label14 ----
			label14.setText("Indicativo de retifica\u00e7\u00e3o");
			pnlS2299.add(label14);
			label14.setBounds(121, 99, 118, 14);
			pnlS2299.add(cmbIndRetifS2299);
			cmbIndRetifS2299.setBounds(121, 114, 170, 21);

			// ======== panel7 ========
			{
				// Groups the FGTS consigned-credit fields. chkIdConsig does not enable or disable
				// the two text fields, and all three values are sent to the business call as they
				// stand.
				panel7.setBorder(new TitledBorder(null,
						"Informa\u00e7\u00f5es sobre Opera\u00e7\u00e3o de Cr\u00e9dito Consignado com Garantia FGTS",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);

				// ---- chkIdConsig ----
				chkIdConsig.setText("Empr\u00e9stimo consignado FGTS");
				panel7.add(chkIdConsig);
				chkIdConsig.setBounds(new Rectangle(new Point(9, 31), chkIdConsig.getPreferredSize()));

				// ---- label20 ----
				label20.setText("Matr\u00edcula");
				panel7.add(label20);
				label20.setBounds(new Rectangle(new Point(216, 17), label20.getPreferredSize()));

				// ---- txtInsConsig ----
				txtInsConsig.setMaxLength(5);
				// Registration number, limited to 5 characters and sent as typed.
				panel7.add(txtInsConsig);
				txtInsConsig.setBounds(216, 32, 44, txtInsConsig.getPreferredSize().height);

				// ---- label21 ----
				label21.setText("N\u00famero do contrato");
				panel7.add(label21);
				label21.setBounds(new Rectangle(new Point(295, 17), label21.getPreferredSize()));

				// ---- txtNrContr ----
				txtNrContr.setMaxLength(15);
				// Contract number, limited to 15 characters.
				panel7.add(txtNrContr);
				// The width is fixed and the height comes from the field's preferred size, as for
				// txtInsConsig.
				txtNrContr.setBounds(295, 32, 112, txtNrContr.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel7.getComponentCount(); i++) {
						Rectangle bounds = panel7.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel7.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel7.setMinimumSize(preferredSize);
					panel7.setPreferredSize(preferredSize);
				}
			}
			pnlS2299.add(panel7);
			// Placed below the month/year row, which ends at 135. It sets the S-2299 panel's
			// content height to 142 + 57 = 199, inside the 204 given where the panel is placed.
			panel7.setBounds(5, 142, 477, 57);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlS2299.getComponentCount(); i++) {
					Rectangle bounds = pnlS2299.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlS2299.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlS2299.setMinimumSize(preferredSize);
				pnlS2299.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlS2299);
		pnlS2299.setBounds(5, 173, 487, 204);

		// ======== pnlS2399 ========
		{
			// Longer blank title because the S-2399 checkbox text laid over it is the longest of
			// the event labels.
			pnlS2399.setBorder(new TitledBorder(null,
					"                                                                                                                     ",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlS2399.setLayout(null);

			// ======== panel4 ========
			{
				panel4.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);

				// ---- nvgAb83trabIniS2399 ----
				nvgAb83trabIniS2399.setMaxLength(10);
				panel4.add(nvgAb83trabIniS2399);
				nvgAb83trabIniS2399.setBounds(40, 17, 100, 21);

				// ---- nvgAb83trabFimS2399 ----
				nvgAb83trabFimS2399.setMaxLength(10);
				panel4.add(nvgAb83trabFimS2399);
				nvgAb83trabFimS2399.setBounds(40, 41, 100, 21);

				// ---- label11 ----
				label11.setText("Inicial");
				panel4.add(label11);
				label11.setBounds(new Rectangle(new Point(8, 24), label11.getPreferredSize()));

				// ---- label12 ----
				label12.setText("Final");
				panel4.add(label12);
				label12.setBounds(new Rectangle(new Point(8, 48), label12.getPreferredSize()));

				// ---- lblAb83nomeIniS2399 ----
				lblAb83nomeIniS2399.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel4.add(lblAb83nomeIniS2399);
				lblAb83nomeIniS2399.setBounds(142, 17, 279, 21);

				// ---- lblAb83nomeFimS2399 ----
				lblAb83nomeFimS2399.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel4.add(lblAb83nomeFimS2399);
				lblAb83nomeFimS2399.setBounds(142, 41, 279, 21);
				panel4.add(btlAb83S2399);
				btlAb83S2399.setBounds(427, 23, 40, 33);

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
			pnlS2399.add(panel4);
			panel4.setBounds(5, 20, 477, 71);

			// ---- label13 ----
			label13.setText("M\u00eas/ano");
			pnlS2399.add(label13);
			label13.setBounds(7, 99, 41, 14);
			pnlS2399.add(txtMesAnoS2399);
			txtMesAnoS2399.setBounds(7, 114, 80, 21);

			// ---- label15 ----
			label15.setText("Indicativo de retifica\u00e7\u00e3o");
			pnlS2399.add(label15);
			label15.setBounds(121, 99, 118, 14);
			pnlS2399.add(cmbIndRetifS2399);
			cmbIndRetifS2399.setBounds(121, 114, 170, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlS2399.getComponentCount(); i++) {
					Rectangle bounds = pnlS2399.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlS2399.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlS2399.setMinimumSize(preferredSize);
				pnlS2399.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlS2399);
		pnlS2399.setBounds(498, 173, 493, 143);

		// ======== pnlS3000 ========
		{
			// Blank title that leaves room for the chkS3000 text.
			pnlS3000.setBorder(new TitledBorder(null, "                                                       ",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlS3000.setLayout(null);

			// ---- label16 ----
			label16.setText("Tipo de evento");
			pnlS3000.add(label16);
			label16.setBounds(7, 22, 89, 14);
			pnlS3000.add(cmbTpEventoS3000);
			cmbTpEventoS3000.setBounds(7, 37, 88, 21);

			// ---- txtNrRecEvtS3000 ----
			txtNrRecEvtS3000.setMaxLength(40);
			// Receipt number of the event to exclude, up to 40 characters and sent as typed.
			pnlS3000.add(txtNrRecEvtS3000);
			txtNrRecEvtS3000.setBounds(110, 37, 289, 21);

			// ---- label17 ----
			label17.setText("N\u00famero do recibo");
			pnlS3000.add(label17);
			label17.setBounds(new Rectangle(new Point(110, 22), label17.getPreferredSize()));

			// ---- label18 ----
			label18.setText("Trabalhador");
			pnlS3000.add(label18);
			label18.setBounds(7, 69, 65, 14);

			// ---- nvgAb83trabS3000 ----
			nvgAb83trabS3000.setMaxLength(10);
			// A single worker field rather than a range, because S-3000 takes one worker. The
			// Gerar thread reads that worker's CPF, NIT and id from the loaded Ab83.
			pnlS3000.add(nvgAb83trabS3000);
			nvgAb83trabS3000.setBounds(7, 84, 100, 21);

			// ---- lblAb83nomeS3000 ----
			lblAb83nomeS3000.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlS3000.add(lblAb83nomeS3000);
			lblAb83nomeS3000.setBounds(110, 84, 238, 21);

			// ---- label19 ----
			label19.setText("Indicativo de apura\u00e7\u00e3o");
			pnlS3000.add(label19);
			label19.setBounds(367, 69, 114, 14);
			pnlS3000.add(cmbIndApuracaoS3000);
			cmbIndApuracaoS3000.setBounds(367, 84, 101, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlS3000.getComponentCount(); i++) {
					Rectangle bounds = pnlS3000.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlS3000.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlS3000.setMinimumSize(preferredSize);
				pnlS3000.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlS3000);
		pnlS3000.setBounds(5, 380, 487, 113);

		// ======== pnlS1250 ========
		{
			// Blank title that leaves room for the chkS1250 text.
			pnlS1250.setBorder(new TitledBorder(null, "                                                                        ",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlS1250.setLayout(null);

			// ---- label22 ----
			label22.setText("M\u00eas/ano");
			pnlS1250.add(label22);
			label22.setBounds(7, 21, 41, 14);
			pnlS1250.add(txtMesAnoS1250);
			txtMesAnoS1250.setBounds(7, 36, 80, 21);

			// ---- label23 ----
			label23.setText("Indicativo de apura\u00e7\u00e3o");
			pnlS1250.add(label23);
			label23.setBounds(120, 21, 117, 14);
			pnlS1250.add(cmbIndApuracaoS1250);
			cmbIndApuracaoS1250.setBounds(120, 36, 101, 21);

			// ---- label24 ----
			label24.setText("Indicativo de retifica\u00e7\u00e3o");
			pnlS1250.add(label24);
			label24.setBounds(255, 21, 118, 14);
			pnlS1250.add(cmbIndRetifS1250);
			cmbIndRetifS1250.setBounds(255, 36, 170, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlS1250.getComponentCount(); i++) {
					Rectangle bounds = pnlS1250.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlS1250.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlS1250.setMinimumSize(preferredSize);
				pnlS1250.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlS1250);
		pnlS1250.setBounds(498, 318, 493, 65);

		{ // compute preferred size
			// Gives pack its target size. The right edge is 498 + 493 = 991 (pnlS2230, pnlS2399
			// and pnlS1250, just wider than btnGerar at 900 + 90 = 990). The bottom is 539 from
			// both btnGerar (516 + 23) and cmbTpAmb (518 + 21), so the content area is 991 by 539
			// plus the right and bottom insets.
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
		// pack sizes the dialog to the content pane's preferred size. The location is set after it
		// because centering over the owner depends on the packed size.
		pack();
		setLocationRelativeTo(getOwner());

		// controleAb83trabIniS2230
		controleAb83trabIniS2230 = new ControleDeNavegacao(Ab83.class) {

			// Rebuilds the where clause on every navigation. It limits Ab83 rows to ab83tipo in
			// the set from obterTipoTrabalhador, then appends the default Ab83 where, prefixed
			// with AND and scoped by getIdClientServer(). Because the set is read at call time,
			// toggling the type boxes changes what this control finds without recreating it.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				Set<Integer> tipoTrabalhador = obterTipoTrabalhador();
				// The trailing space after (:tipo) keeps the appended AND clause apart from the
				// parameter; the set is bound to the name tipo.
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) "
						+ RootDAO.getWherePadrao("AND", Ab83.class, CAS2001P4.this.getIdClientServer()), "tipo", tipoTrabalhador);
			}

		};
		// Binds the code field to ab83codigo and the name label to ab83nome, so both show the code
		// and name of the same Ab83 record.
		controleAb83trabIniS2230.adicionaComponente(nvgAb83trabIniS2230, "ab83codigo");
		controleAb83trabIniS2230.adicionaComponente(lblAb83nomeIniS2230, "ab83nome");

		// controleAb83trabFimS2230
		controleAb83trabFimS2230 = new ControleDeNavegacao(Ab83.class) {

			// Final bound of the S-2230 range, with the same type filter as the initial bound, so
			// both ends of the range draw on the same worker types.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				Set<Integer> tipoTrabalhador = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) "
						+ RootDAO.getWherePadrao("AND", Ab83.class, CAS2001P4.this.getIdClientServer()), "tipo", tipoTrabalhador);
			}

		};
		controleAb83trabFimS2230.adicionaComponente(nvgAb83trabFimS2230, "ab83codigo");
		controleAb83trabFimS2230.adicionaComponente(lblAb83nomeFimS2230, "ab83nome");

		// Links the list button to both range controls, with column specs in field;header form.
		// The Gerar thread sends this button's getWhereInicialFinal as the S-2230 worker filter.
		btlAb83S2230.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" },
				controleAb83trabIniS2230, controleAb83trabFimS2230);

		// controleAb83trabIniS2299
		controleAb83trabIniS2299 = new ControleDeNavegacao(Ab83.class) {

			// The S-2299 range offers only workers with ab83tipo 0, the code obterTipoTrabalhador
			// gives the Trabalhador box. The clause has no parameter, so it does not depend on the
			// type boxes.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere(
						"ab83tipo = 0 " + RootDAO.getWherePadrao("AND", Ab83.class, CAS2001P4.this.getIdClientServer()));
			}

		};
		controleAb83trabIniS2299.adicionaComponente(nvgAb83trabIniS2299, "ab83codigo");
		controleAb83trabIniS2299.adicionaComponente(lblAb83nomeIniS2299, "ab83nome");

		// controleAb83trabFimS2299
		controleAb83trabFimS2299 = new ControleDeNavegacao(Ab83.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere(
						"ab83tipo = 0 " + RootDAO.getWherePadrao("AND", Ab83.class, CAS2001P4.this.getIdClientServer()));
			}

		};
		controleAb83trabFimS2299.adicionaComponente(nvgAb83trabFimS2299, "ab83codigo");
		controleAb83trabFimS2299.adicionaComponente(lblAb83nomeFimS2299, "ab83nome");

		btlAb83S2299.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" },
				controleAb83trabIniS2299, controleAb83trabFimS2299);

		// controleAb83trabIniS2399
		controleAb83trabIniS2399 = new ControleDeNavegacao(Ab83.class) {

			// The S-2399 range takes ab83tipo other than 0, so it never offers a worker that the
			// S-2299 range offers.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere(
						"ab83tipo <> 0 " + RootDAO.getWherePadrao("AND", Ab83.class, CAS2001P4.this.getIdClientServer()));
			}

		};
		controleAb83trabIniS2399.adicionaComponente(nvgAb83trabIniS2399, "ab83codigo");
		controleAb83trabIniS2399.adicionaComponente(lblAb83nomeIniS2399, "ab83nome");

		// controleAb83trabFimS2399
		controleAb83trabFimS2399 = new ControleDeNavegacao(Ab83.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere(
						"ab83tipo <> 0 " + RootDAO.getWherePadrao("AND", Ab83.class, CAS2001P4.this.getIdClientServer()));
			}

		};
		controleAb83trabFimS2399.adicionaComponente(nvgAb83trabFimS2399, "ab83codigo");
		controleAb83trabFimS2399.adicionaComponente(lblAb83nomeFimS2399, "ab83nome");

		// The getWhereInicialFinal of this button becomes the S-2399 worker filter in the business
		// call.
		btlAb83S2399.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" },
				controleAb83trabIniS2399, controleAb83trabFimS2399);

		// controleAb83trabS3000
		controleAb83trabS3000 = new ControleDeNavegacao(Ab83.class);
		controleAb83trabS3000.adicionaComponente(nvgAb83trabS3000, "ab83codigo");
		controleAb83trabS3000.adicionaComponente(lblAb83nomeS3000, "ab83nome");

		// sprContribuicoes
		sprContribuicoes.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Tipo").setLarguraTexto(22));
		// The names Tipo, CNPJ and Valor are the keys the Gerar thread and windowLoad use to look
		// up columns, so renaming a column here breaks those lookups. Tipo is created with an
		// empty item list that windowLoad fills.
		sprContribuicoes.adicionaColuna(new ColunaString().setNome("CNPJ").setLarguraTexto(12));
		// Valor keeps 2 decimal places and is bounded from 0 to 9.999999999999998E13; the thread
		// reads it with getValorDecimal.
		sprContribuicoes.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.999999999999998E13)).setNome("Valor").setLarguraTexto(10));
		// Called after the last adicionaColuna, once all three columns exist.
		sprContribuicoes.configuraSpread();

		// All five month/year fields get the same pattern 2 and setExibeDefault(true). Their
		// values reach the business call through getValorDate.
		txtMesAnoS1300.setPattern(2);
		txtMesAnoS1300.setExibeDefault(true);
		txtMesAnoS2230.setPattern(2);
		txtMesAnoS2230.setExibeDefault(true);
		txtMesAnoS2299.setPattern(2);
		txtMesAnoS2299.setExibeDefault(true);
		txtMesAnoS2399.setPattern(2);
		txtMesAnoS2399.setExibeDefault(true);
		txtMesAnoS1250.setPattern(2);
		txtMesAnoS1250.setExibeDefault(true);

	}

	/**
	 * Fills every option list and disables the event panels. Any exception is reported through
	 * TelaErro with a load-error message instead of being thrown.
	 */
	@Override
	protected void windowLoad() {
		try {
			// Runs inicialFinal on each worker range pair. The S-2230 pair is run again whenever a
			// worker-type box changes.
			ControleDeNavegacao.inicialFinal(controleAb83trabIniS2230, controleAb83trabFimS2230);
			ControleDeNavegacao.inicialFinal(controleAb83trabIniS2299, controleAb83trabFimS2299);
			ControleDeNavegacao.inicialFinal(controleAb83trabIniS2399, controleAb83trabFimS2399);

			// Indicativo de apuracao
			String[] opcoesApuracao = { "1 - Mensal", "2 - Anual" };
			// Option order sets the codes sent, because the Gerar thread passes getSelectedIndex()
			// + 1; choosing "2 - Anual" (index 1) sends 2. One array feeds the S-1300, S-3000 and
			// S-1250 combos.
			cmbIndApuracaoS1300.addItens(opcoesApuracao);
			cmbIndApuracaoS3000.addItens(opcoesApuracao);
			cmbIndApuracaoS1250.addItens(opcoesApuracao);

			// Indicativo de retificacao
			String[] opcoesRetif = { "1 - Arquivo original", "2 - Arquivo de retificação" };
			// Same index-plus-one rule: "1 - Arquivo original" at index 0 sends 1. The list is
			// shared by S-1300, S-2299, S-2399 and S-1250.
			cmbIndRetifS1300.addItens(opcoesRetif);
			cmbIndRetifS2299.addItens(opcoesRetif);
			cmbIndRetifS2399.addItens(opcoesRetif);
			cmbIndRetifS1250.addItens(opcoesRetif);

			// Tipo de ambiente
			String[] opcoesTpAmb = { "1 - Produção", "2 - Produção restrita" };
			// "2 - Produção restrita" at index 1 sends environment code 2. The contribution types
			// added next fill the grid's Tipo column, which was created empty.
			cmbTpAmb.addItens(opcoesTpAmb);

			// Tipo de contribuicao
			String[] opcoesTipoContribuicao = { "1 - Contribuição sindical compulsória", "2 - Contribuição associativa", "3 - Contribuição assistencial", "4 - Contribuição confederativa" };
			((ColunaComboBox) sprContribuicoes.getColuna("Tipo")).addItens(opcoesTipoContribuicao);

			// Tipo de evento
			String[] opcoesTpEvento = { "S-1200", "S-1210", "S-2200", "S-2205", "S-2206", "S-2210", "S-2220", "S-2230", "S-2240", "S-2241", "S-2250", "S-2299", "S-2300", "S-2306", "S-2399" };
			// This combo is read with getSelectedItem().toString(), so the business call receives
			// the event text itself, such as "S-2230", not an index.
			cmbTpEventoS3000.addItens(opcoesTpEvento);

			// Every event panel starts disabled; only the event checkbox listeners enable them
			// again.
			pnlS1300.setHabilitado(false);
			pnlS2230.setHabilitado(false);
			pnlS2299.setHabilitado(false);
			pnlS2399.setHabilitado(false);
			pnlS3000.setHabilitado(false);
			pnlS1250.setHabilitado(false);
		} catch (Exception e) {
			// Load failures are shown with a message rather than propagated to the caller.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}

	/**
	 * Ignores the event and reruns inicialFinal on the S-2230 pair, so the range is rebuilt under
	 * the type set that is now ticked. Errors are shown with a worker-load message.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIniS2230, controleAb83trabFimS2230);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * Reads the current checkbox state rather than the event, so one handler serves both ticking
	 * and unticking.
	 */
	private void chkS1300ItemStateChanged(ItemEvent e) {
		pnlS1300.setHabilitado(chkS1300.isSelected());
	}

	/**
	 * Same toggle as for S-1300, applied to the S-2230 panel and everything nested in it.
	 */
	private void chkS2230ItemStateChanged(ItemEvent e) {
		pnlS2230.setHabilitado(chkS2230.isSelected());
	}

	/**
	 * Toggles the S-2299 panel, including the consigned-credit subpanel inside it.
	 */
	private void chkS2299ItemStateChanged(ItemEvent e) {
		pnlS2299.setHabilitado(chkS2299.isSelected());
	}

	/**
	 * Toggles the S-2399 panel.
	 */
	private void chkS2399ItemStateChanged(ItemEvent e) {
		pnlS2399.setHabilitado(chkS2399.isSelected());
	}

	/**
	 * Toggles the S-3000 panel. Its worker is still required by the Gerar check whenever this box
	 * is ticked.
	 */
	private void chkS3000ItemStateChanged(ItemEvent e) {
		pnlS3000.setHabilitado(chkS3000.isSelected());
	}

	/**
	 * Toggles the S-1250 panel.
	 */
	private void chkS1250ItemStateChanged(ItemEvent e) {
		pnlS1250.setHabilitado(chkS1250.isSelected());
	}

	/**
	 * The only rule checked before the work starts concerns S-3000. Everything else is read from
	 * the widgets and passed on, and warnings raised as ValidacaoException are shown without
	 * closing the dialog.
	 */
	private void btnGerarActionPerformed(ActionEvent e) {
		// With S-3000 ticked and no worker loaded, the user gets a message, focus moves to the
		// worker field and the method returns before any thread is created. No other field is
		// checked here.
		if (chkS3000.isSelected() && controleAb83trabS3000.getObjeto() == null) {
			Mensagem.exibirMensagem("Necessário informar o trabalhador.");
			nvgAb83trabS3000.requestFocus();
			return;
		}
		try {
			// execucao holds all the work: it copies the grid, fetches the business object and
			// makes the single generation call.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... gerando eventos do eSocial", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The column order tipo, cnpj, valor must match each row array below. The grid
					// is copied whether or not S-1300 is ticked, and an empty grid gives a
					// MultiMap with no rows.
					MultiMap contribuicoes = new MultiMap("tipo, cnpj, valor");
					if (sprContribuicoes.getRowCount() > 0) {
						for (int i = 0; i < sprContribuicoes.getRowCount(); i++) {
							// Each row reads Tipo as Integer, CNPJ as String and Valor as Decimal,
							// in the MultiMap's column order.
							contribuicoes.addRow(new Object[] { sprContribuicoes.getValorInteger(i, "Tipo"), sprContribuicoes.getValorString(i, "CNPJ"), sprContribuicoes.getValorDecimal(i, "Valor") });
						}
					}

					// The business object comes from ProcessoMultitec's factory and is fetched
					// fresh on each run.
					CAS2001P4BO bo = ProcessoMultitec.factory.getCAS2001P4BO();
					// May be null only when S-3000 is unticked, since the check above stops a run
					// otherwise. The conditionals below then send null for CPF, NIT and id.
					Ab83 trabalhadorS3000 = (Ab83) controleAb83trabS3000.getObjeto();
					// The arguments are positional and must follow the business method's order,
					// grouped by event. S-1300: flag, contributions, date, apuracao, retif.
					// S-2230: flag, range where, date, same-reason flag. S-2299: flag, where,
					// date, retif, consig flag, registration, contract. S-2399: flag, where, date,
					// retif. S-3000: flag, event text, receipt, CPF, NIT, id, apuracao. S-1250:
					// flag, date, apuracao, retif. Environment comes last. Every value is read
					// whatever the flags say.
					bo.gerarEventosNaoPeriodicosDoESocial(chkS1300.isSelected(), contribuicoes, txtMesAnoS1300.getValorDate(), cmbIndApuracaoS1300.getSelectedIndex() + 1, cmbIndRetifS1300.getSelectedIndex() + 1, chkS2230.isSelected(), btlAb83S2230.getWhereInicialFinal(),
							txtMesAnoS2230.getValorDate(), chkInfoMesmoMtv.isSelected(), chkS2299.isSelected(), btlAb83S2299.getWhereInicialFinal(), txtMesAnoS2299.getValorDate(), cmbIndRetifS2299.getSelectedIndex() + 1, chkIdConsig.isSelected(), txtInsConsig.getValorString(),
							txtNrContr.getValorString(), chkS2399.isSelected(), btlAb83S2399.getWhereInicialFinal(), txtMesAnoS2399.getValorDate(), cmbIndRetifS2399.getSelectedIndex() + 1, chkS3000.isSelected(), cmbTpEventoS3000.getSelectedItem().toString(),
							txtNrRecEvtS3000.getValorString(), trabalhadorS3000 != null ? trabalhadorS3000.getAb83cpf() : null, trabalhadorS3000 != null ? trabalhadorS3000.getAb83nit() : null, trabalhadorS3000 != null ? trabalhadorS3000.getAb83id() : null, cmbIndApuracaoS3000.getSelectedIndex() + 1,
							chkS1250.isSelected(), txtMesAnoS1250.getValorDate(), cmbIndApuracaoS1250.getSelectedIndex() + 1, cmbIndRetifS1250.getSelectedIndex() + 1, cmbTpAmb.getSelectedIndex() + 1);

					// Always returns true; failures can only surface as exceptions thrown from the
					// code above.
					return true;
				}
			};
			// Success is shown and the dialog disposed only when iniciaExecucao returns true.
			// Otherwise the dialog stays open with its inputs intact.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Eventos gerados com sucesso!");
				dispose();
			}

		} catch (ValidacaoException e2) {
			// ValidacaoException is shown as a warning with its own message. This catch must stay
			// before the general Exception one, or Java rejects it as unreachable.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			// Any other failure goes to TelaErro with a generic generation-error message.
			TelaErro.trataErro(e2, "Erro ao gerar eventos do eSocial");
		}
	}

	/**
	 * Maps the ticked worker-type boxes to ab83tipo codes: Trabalhador 0, Autônomo 1, Pró-labore
	 * 2, Terceiros 3. For example, ticking Autônomo and Terceiros gives {1, 3}. Both S-2230 range
	 * controls call this on every navigation.
	 */
	private Set<Integer> obterTipoTrabalhador() {

		// A set, so each code appears at most once in the IN list.
		Set<Integer> retorno = new HashSet<Integer>();

		if (chkTrabTrabalhador.isSelected()) {
			retorno.add(0);
		}
		if (chkTrabAutonomo.isSelected()) {
			retorno.add(1);
		}
		if (chkTrabLabore.isSelected()) {
			retorno.add(2);
		}
		if (chkTrabTerceiros.isSelected()) {
			retorno.add(3);
		}
		// With no box ticked, all four codes are added, so the S-2230 filter then accepts every
		// type instead of receiving an empty list; ticking none gives {0, 1, 2, 3}.
		if (retorno.size() == 0) { // se nenhum tipo for informado, adiciona
									// todos
			retorno.add(0);
			retorno.add(1);
			retorno.add(2);
			retorno.add(3);
		}

		// Never empty: it holds at least one ticked code or all four.
		return retorno;
	}

	/**
	 * Each getter returns the field itself, so callers act on the live widget shown in the dialog.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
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

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel4() {
		return label4;
	}

	public Button getBtnGerar() {
		return btnGerar;
	}

	public CheckBox getChkS1300() {
		return chkS1300;
	}

	public CheckBox getChkS2230() {
		return chkS2230;
	}

	public Panel getPnlS1300() {
		return pnlS1300;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprContribuicoes() {
		return sprContribuicoes;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtMesAnoS1300() {
		return txtMesAnoS1300;
	}

	public Label getLabel7() {
		return label7;
	}

	public ComboBox getCmbIndApuracaoS1300() {
		return cmbIndApuracaoS1300;
	}

	public ComboBox getCmbIndRetifS1300() {
		return cmbIndRetifS1300;
	}

	public Panel getPnlS2230() {
		return pnlS2230;
	}

	public TextFieldData getTxtMesAnoS2230() {
		return txtMesAnoS2230;
	}

	public Label getLabel5() {
		return label5;
	}

	public ComboBox getCmbTpAmb() {
		return cmbTpAmb;
	}

	public TextFieldNavegacao getNvgAb83trabIniS2230() {
		return nvgAb83trabIniS2230;
	}

	public TextFieldNavegacao getNvgAb83trabFimS2230() {
		return nvgAb83trabFimS2230;
	}

	public Label getLblAb83nomeIniS2230() {
		return lblAb83nomeIniS2230;
	}

	public Label getLblAb83nomeFimS2230() {
		return lblAb83nomeFimS2230;
	}

	public ButtonList getBtlAb83S2230() {
		return btlAb83S2230;
	}

	public CheckBox getChkS2299() {
		return chkS2299;
	}

	public CheckBox getChkS2399() {
		return chkS2399;
	}

	public CheckBox getChkS3000() {
		return chkS3000;
	}

	public Panel getPnlS2299() {
		return pnlS2299;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb83trabIniS2299() {
		return nvgAb83trabIniS2299;
	}

	public TextFieldNavegacao getNvgAb83trabFimS2299() {
		return nvgAb83trabFimS2299;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblAb83nomeIniS2299() {
		return lblAb83nomeIniS2299;
	}

	public Label getLblAb83nomeFimS2299() {
		return lblAb83nomeFimS2299;
	}

	public ButtonList getBtlAb83S2299() {
		return btlAb83S2299;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtMesAnoS2299() {
		return txtMesAnoS2299;
	}

	public Panel getPnlS2399() {
		return pnlS2399;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb83trabIniS2399() {
		return nvgAb83trabIniS2399;
	}

	public TextFieldNavegacao getNvgAb83trabFimS2399() {
		return nvgAb83trabFimS2399;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLblAb83nomeIniS2399() {
		return lblAb83nomeIniS2399;
	}

	public Label getLblAb83nomeFimS2399() {
		return lblAb83nomeFimS2399;
	}

	public ButtonList getBtlAb83S2399() {
		return btlAb83S2399;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldData getTxtMesAnoS2399() {
		return txtMesAnoS2399;
	}

	public Panel getPnlS3000() {
		return pnlS3000;
	}

	public Label getLabel14() {
		return label14;
	}

	public ComboBox getCmbIndRetifS2299() {
		return cmbIndRetifS2299;
	}

	public Label getLabel15() {
		return label15;
	}

	public ComboBox getCmbIndRetifS2399() {
		return cmbIndRetifS2399;
	}

	public Label getLabel16() {
		return label16;
	}

	public ComboBox getCmbTpEventoS3000() {
		return cmbTpEventoS3000;
	}

	public TextFieldString getTxtNrRecEvtS3000() {
		return txtNrRecEvtS3000;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabel18() {
		return label18;
	}

	public TextFieldNavegacao getNvgAb83trabS3000() {
		return nvgAb83trabS3000;
	}

	public Label getLblAb83nomeS3000() {
		return lblAb83nomeS3000;
	}

	public Label getLabel19() {
		return label19;
	}

	public ComboBox getCmbIndApuracaoS3000() {
		return cmbIndApuracaoS3000;
	}

	public CheckBox getChkInfoMesmoMtv() {
		return chkInfoMesmoMtv;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public CheckBox getChkIdConsig() {
		return chkIdConsig;
	}

	public Label getLabel20() {
		return label20;
	}

	public TextFieldString getTxtInsConsig() {
		return txtInsConsig;
	}

	public Label getLabel21() {
		return label21;
	}

	public TextFieldString getTxtNrContr() {
		return txtNrContr;
	}

	public CheckBox getChkS1250() {
		return chkS1250;
	}

	public Label getLabel22() {
		return label22;
	}

	public TextFieldData getTxtMesAnoS1250() {
		return txtMesAnoS1250;
	}

	public Label getLabel23() {
		return label23;
	}

	public ComboBox getCmbIndApuracaoS1250() {
		return cmbIndApuracaoS1250;
	}

	public Label getLabel24() {
		return label24;
	}

	public ComboBox getCmbIndRetifS1250() {
		return cmbIndRetifS1250;
	}

	public Panel getPnlS1250() {
		return pnlS1250;
	}

	/**
	 * Component fields are assigned only in initComponents, so they are null until the constructor
	 * has called it.
	 */
	private Button btnGerar;
	private CheckBox chkS1300;
	private CheckBox chkS2230;
	private Panel pnlS1300;
	private ScrollPane scrollPane1;
	/**
	 * Contribution rows for S-1300, copied row by row into a MultiMap when generating.
	 */
	private Spread sprContribuicoes;
	private Label label6;
	private TextFieldData txtMesAnoS1300;
	private Label label7;
	private ComboBox cmbIndApuracaoS1300;
	private Label label4;
	private ComboBox cmbIndRetifS1300;
	private Panel pnlS2230;
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIniS2230;
	private TextFieldNavegacao nvgAb83trabFimS2230;
	private Label label2;
	private Label label3;
	private Label lblAb83nomeIniS2230;
	private Label lblAb83nomeFimS2230;
	private ButtonList btlAb83S2230;
	/**
	 * The four worker-type boxes feed obterTipoTrabalhador and, through it, the S-2230 range
	 * filter.
	 */
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Label label1;
	private TextFieldData txtMesAnoS2230;
	private CheckBox chkInfoMesmoMtv;
	private Label label5;
	private ComboBox cmbTpAmb;
	private CheckBox chkS2299;
	private CheckBox chkS2399;
	/**
	 * Besides toggling pnlS3000, this box decides whether Gerar requires a worker in
	 * controleAb83trabS3000.
	 */
	private CheckBox chkS3000;
	private CheckBox chkS1250;
	private Panel pnlS2299;
	private Panel panel3;
	private TextFieldNavegacao nvgAb83trabIniS2299;
	private TextFieldNavegacao nvgAb83trabFimS2299;
	private Label label8;
	private Label label9;
	private Label lblAb83nomeIniS2299;
	private Label lblAb83nomeFimS2299;
	private ButtonList btlAb83S2299;
	private Label label10;
	private TextFieldData txtMesAnoS2299;
	private Label label14;
	private ComboBox cmbIndRetifS2299;
	private Panel panel7;
	private CheckBox chkIdConsig;
	private Label label20;
	private TextFieldString txtInsConsig;
	private Label label21;
	private TextFieldString txtNrContr;

	private Panel pnlS2399;
	private Panel panel4;
	private TextFieldNavegacao nvgAb83trabIniS2399;
	private TextFieldNavegacao nvgAb83trabFimS2399;
	private Label label11;
	private Label label12;
	private Label lblAb83nomeIniS2399;
	private Label lblAb83nomeFimS2399;
	private ButtonList btlAb83S2399;
	private Label label13;
	private TextFieldData txtMesAnoS2399;
	private Label label15;
	private ComboBox cmbIndRetifS2399;
	private Panel pnlS3000;
	private Label label16;
	private ComboBox cmbTpEventoS3000;
	private TextFieldString txtNrRecEvtS3000;
	private Label label17;
	private Label label18;
	private TextFieldNavegacao nvgAb83trabS3000;
	private Label lblAb83nomeS3000;
	private Label label19;
	private ComboBox cmbIndApuracaoS3000;
	private Panel pnlS1250;
	private Label label22;
	private TextFieldData txtMesAnoS1250;
	private Label label23;
	private ComboBox cmbIndApuracaoS1250;
	private Label label24;
	private ComboBox cmbIndRetifS1250;

	/**
	 * Navigation controls are created in initComponents after pack. Each Ini/Fim pair feeds one
	 * button list and is set up by inicialFinal, and controleAb83trabS3000 supplies the single
	 * S-3000 worker.
	 */
	private ControleDeNavegacao controleAb83trabIniS2230;
	private ControleDeNavegacao controleAb83trabFimS2230;
	private ControleDeNavegacao controleAb83trabIniS2299;
	private ControleDeNavegacao controleAb83trabFimS2299;
	private ControleDeNavegacao controleAb83trabIniS2399;
	private ControleDeNavegacao controleAb83trabFimS2399;
	private ControleDeNavegacao controleAb83trabS3000;

}
