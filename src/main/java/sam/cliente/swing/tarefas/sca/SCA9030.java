/*
 * Builds the "Consultar Acessos" query window. The user sets initial/final code ranges for
 * acessantes (Fc50) and access types (Fc51), plus a date period, then presses Mostrar to list the
 * matching acessante ids through Fc501DAO. Selecting one acessante row runs a second query for
 * that acessante's accesses and fills the lower table. That second query uses the type range and
 * dates as they stand when the row is selected. Navigation controls link each code field to its
 * description label, and each table's key column to its name columns.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc501DAO;
import sam.vo.sca.Fc50;
import sam.vo.sca.Fc501;
import sam.vo.sca.Fc51;

/**
 * Classe SCA9030.
 * 
 */
public class SCA9030 extends TelaProcesso {

	/**
	 * Construtor.
	 * 
	 * @param owner Frame
	 */
	public SCA9030(final Frame owner) {

		// The parent is built first so that getContentPane, pack and setLocationRelativeTo inside
		// initComponents act on a ready window.
		super(owner);
		setTitle("SCA9030 - Consultar Acessos");
		initComponents();
	}

	/**
	 * Método initComponents.
	 */
	protected void initComponents() {

		// Every component is created before any layout or wiring, because the listeners and
		// navigation controls below refer to these fields.
		panel35 = new Panel();
		lblAb83bairro2 = new Label();
		lblAb83bairro3 = new Label();
		nvgFc50acessanteInicial = new TextFieldNavegacao();
		nvgFc50acessanteFinal = new TextFieldNavegacao();
		lblFc50acessanteInicial = new Label();
		lblFc50acessanteFinal = new Label();
		btlFc50 = new ButtonList();
		panel36 = new Panel();
		lblAb83bairro4 = new Label();
		lblAb83bairro5 = new Label();
		btlFc51 = new ButtonList();
		nvgFc51tipoacessoInicial = new TextFieldNavegacao();
		lblFc51tipoacessoInicial = new Label();
		nvgFc51tipoacessoFinal = new TextFieldNavegacao();
		lblFc51tipoacessoFinal = new Label();
		panel7 = new Panel();
		label7 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label8 = new Label();
		btnMostrar = new Button();
		panel8 = new Panel();
		scrollPane2 = new ScrollPane();
		sprAcessantes = new Spread();
		panel9 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAcessos = new Spread();

		// ======== this ========
		final Container contentPane = getContentPane();
		// With a null layout, each child keeps exactly the bounds given by setBounds, and nothing
		// moves when the window is resized.
		contentPane.setLayout(null);

		// ======== panel35 ========
		{
			panel35.setBorder(new TitledBorder(null, "Acessante", TitledBorder.LEADING, TitledBorder.TOP,
	                new Font("Tahoma", Font.BOLD, 11)));
			panel35.setLayout(null);

			// ---- lblAb83bairro2 ----
			lblAb83bairro2.setText("Inicial");
			panel35.add(lblAb83bairro2);
			lblAb83bairro2.setBounds(8, 30, 29, 14);

			// ---- lblAb83bairro3 ----
			lblAb83bairro3.setText("Final");
			panel35.add(lblAb83bairro3);
			lblAb83bairro3.setBounds(8, 58, 29, 14);

			// ---- nvgFc50acessanteInicial ----
			nvgFc50acessanteInicial.setMaxLength(18);
			panel35.add(nvgFc50acessanteInicial);
			nvgFc50acessanteInicial.setBounds(40, 24, 157, 20);

			// ---- nvgFc50acessanteFinal ----
			nvgFc50acessanteFinal.setMaxLength(18);
			panel35.add(nvgFc50acessanteFinal);
			nvgFc50acessanteFinal.setBounds(40, 52, 157, 20);

			// ---- lblFc50acessanteInicial ----
			lblFc50acessanteInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel35.add(lblFc50acessanteInicial);
			// The description label starts at x 199, just right of the code field, which ends at
			// 40 + 157 = 197.
			lblFc50acessanteInicial.setBounds(199, 24, 319, 20);

			// ---- lblFc50acessanteFinal ----
			lblFc50acessanteFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel35.add(lblFc50acessanteFinal);
			lblFc50acessanteFinal.setBounds(199, 52, 319, 20);
			// The button list spans both rows (y 32 to 65), so one button serves the initial and
			// final pair.
			panel35.add(btlFc50);
			btlFc50.setBounds(524, 32, 40, 33);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child, plus the
				// right and bottom insets. Here btlFc50 gives width 524 + 40 = 564, and the final
				// label gives height 52 + 20 = 72.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel35.getComponentCount(); i++) {
					Rectangle bounds = panel35.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel35.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel35.setMinimumSize(preferredSize);
				panel35.setPreferredSize(preferredSize);
			}
		}
		// Under the content pane's null layout, these bounds decide where the panel is drawn; the
		// computed preferred size does not.
		contentPane.add(panel35);
		panel35.setBounds(1, 0, 573, 89);

		// ======== panel36 ========
		{
			panel36.setBorder(new TitledBorder(null, "Tipo de Acesso", TitledBorder.LEADING, TitledBorder.TOP,
	                new Font("Tahoma", Font.BOLD, 11)));
			panel36.setLayout(null);

			// ---- lblAb83bairro4 ----
			lblAb83bairro4.setText("Inicial");
			panel36.add(lblAb83bairro4);
			lblAb83bairro4.setBounds(8, 30, 29, 14);

			// ---- lblAb83bairro5 ----
			lblAb83bairro5.setText("Final");
			panel36.add(lblAb83bairro5);
			lblAb83bairro5.setBounds(8, 58, 29, 14);
			panel36.add(btlFc51);
			btlFc51.setBounds(367, 31, 40, 33);

			// ---- nvgFc51tipoacessoInicial ----
			nvgFc51tipoacessoInicial.setMaxLength(3);
			panel36.add(nvgFc51tipoacessoInicial);
			nvgFc51tipoacessoInicial.setBounds(40, 24, 51, 20);

			// ---- lblFc51tipoacessoInicial ----
			lblFc51tipoacessoInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel36.add(lblFc51tipoacessoInicial);
			lblFc51tipoacessoInicial.setBounds(93, 24, 268, 20);

			// ---- nvgFc51tipoacessoFinal ----
			nvgFc51tipoacessoFinal.setMaxLength(3);
			panel36.add(nvgFc51tipoacessoFinal);
			nvgFc51tipoacessoFinal.setBounds(40, 52, 51, 20);

			// ---- lblFc51tipoacessoFinal ----
			lblFc51tipoacessoFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel36.add(lblFc51tipoacessoFinal);
			lblFc51tipoacessoFinal.setBounds(93, 52, 268, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel36.getComponentCount(); i++) {
					Rectangle bounds = panel36.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel36.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel36.setMinimumSize(preferredSize);
				panel36.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel36);
		// This panel ends at x 1 + 416 = 417, leaving a gap before the period panel at x 423 on
		// the same row.
		panel36.setBounds(1, 92, 416, 89);

		// ======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
	                new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			// ---- label7 ----
			label7.setText("Inicial");
			panel7.add(label7);
			label7.setBounds(8, 30, 27, 14);
			panel7.add(txtDataInicial);
			txtDataInicial.setBounds(41, 24, 100, 20);
			panel7.add(txtDataFinal);
			txtDataFinal.setBounds(41, 52, 100, 20);

			// ---- label8 ----
			label8.setText("Final");
			panel7.add(label8);
			label8.setBounds(8, 58, 22, 14);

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
		contentPane.add(panel7);
		panel7.setBounds(423, 92, 151, 89);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		// Alt+M triggers the same listener as a click.
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		// The button ends at x 918 + 94 = 1012, inside the 1014-wide content pane and between the
		// filter panels (bottom 181) and the accesses panel (top 213).
		btnMostrar.setBounds(918, 185, 94, 28);

		// ======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Acessantes", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
	                new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			// ---- sprAcessantes ----
			sprAcessantes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane2.setViewportView(sprAcessantes);
			panel8.add(scrollPane2);
			scrollPane2.setBounds(5, 15, 426, 161);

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
		panel8.setBounds(578, 0, 436, 181);

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Acessos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
	                new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			// ---- sprAcessos ----
			sprAcessos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane1.setViewportView(sprAcessos);
			panel9.add(scrollPane1);
			// The scroll pane fills the panel: 5 + 1003 = 1008 wide inside a 1013-wide panel.
			scrollPane1.setBounds(5, 15, 1003, 397);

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
		panel9.setBounds(1, 213, 1013, 417);

		{ // compute preferred size
			// For the whole window, panel8 and panel9 both reach x 1014, and panel9 reaches y 213
			// + 417 = 630. The preferred size is therefore 1014 by 630 plus the right and bottom
			// insets.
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
		// pack uses the preferred size just set on the content pane, so that step must come before
		// this call.
		pack();
		setLocationRelativeTo(getOwner());

		// One DAO instance is shared by the Mostrar handler and the selection listener.
		fc501dao = RootDAO.factory.getFc501DAO();

		// The initial and final code fields each get their own control, so each pair of field and
		// label resolves its code to an Fc50 independently.
		controleFc50acessanteInicial = new ControleDeNavegacao(Fc50.class);
		controleFc50acessanteInicial.adicionaComponente(nvgFc50acessanteInicial, "fc50codigo");
		controleFc50acessanteInicial.adicionaComponente(lblFc50acessanteInicial, "fc50nome");

		controleFc50acessanteFinal = new ControleDeNavegacao(Fc50.class);
		controleFc50acessanteFinal.adicionaComponente(nvgFc50acessanteFinal, "fc50codigo");
		controleFc50acessanteFinal.adicionaComponente(lblFc50acessanteFinal, "fc50nome");

		// Each column spec is written as "property;header". The list is given both controls, and
		// its getWhereInicialFinal result is later passed to the DAO as the acessante filter.
		btlFc50.configurarButtonList(this, "Acessantes",
				new String[] {"fc50codigo;C\u00F3digo", "fc50nome;Nome"}, controleFc50acessanteInicial,
				controleFc50acessanteFinal);

		controleFc51tipoacessoInicial = new ControleDeNavegacao(Fc51.class);
		controleFc51tipoacessoInicial.adicionaComponente(nvgFc51tipoacessoInicial, "fc51codigo");
		controleFc51tipoacessoInicial.adicionaComponente(lblFc51tipoacessoInicial, "fc51descr");

		controleFc51tipoacessoFinal = new ControleDeNavegacao(Fc51.class);
		controleFc51tipoacessoFinal.adicionaComponente(nvgFc51tipoacessoFinal, "fc51codigo");
		controleFc51tipoacessoFinal.adicionaComponente(lblFc51tipoacessoFinal, "fc51descr");

		// Same setup for access types, passed to both queries as the type filter.
		btlFc51.configurarButtonList(this, "Tipos de Acesso",
				new String[] {"fc51codigo;C\u00F3digo", "fc51descr;Descri\u00E7\u00E3o"}, controleFc51tipoacessoInicial,
				controleFc51tipoacessoFinal);

		// The listener reads fields such as controleFc51tipoacessospr when an event arrives, not
		// now. That field is assigned further down in this method, before any row can be selected.
		this.sprAcessantes.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

				@Override
				public void valueChanged(final ListSelectionEvent e) {
					// Skipping intermediate events stops one click from querying the DAO several
					// times.
					if (e.getValueIsAdjusting()) {
						return;
					}
					// When the table has no selection, getSelectedRow returns -1, so there is
					// nothing to load.
					if (sprAcessantes.getSelectedRow() < 0) {
						return;
					}

					try {
						// The value is read by the header "Código", so the column name set below
						// must stay identical.
						final String codigo = sprAcessantes.getValorString(sprAcessantes.getSelectedRow(),
								"C\u00F3digo");
						if (codigo != null) {

							// The current type range and dates are read now, so editing them after
							// Mostrar changes which accesses appear for the next selected
							// acessante.
							final List l = fc501dao.findAcessosByCodigoAcessante(codigo, btlFc51.getWhereInicialFinal(),
									txtDataInicial.getValorDate(), txtDataFinal.getValorDate());

							// The table of accesses is always cleared, and refilled only when the
							// query returns at least one row.
							sprAcessos.apagarSpread();
							// The table is cleared only after the query returns, so if the query
							// throws, the previous accesses stay visible.
							if ((l != null) && (l.size() > 0)) {
								int i = 0;
								for (final Iterator iter = l.iterator(); iter.hasNext(); i++) {
									final Fc501 fc501 = (Fc501)iter.next();
									// Rows are added one at a time after clearing, so index i
									// always matches the row just added (first access at row 0,
									// second at row 1).
									sprAcessos.addRow();

									// Setting the Fc51 id on row i lets the type control fill that
									// row's Tipo and Descrição columns.
									controleFc51tipoacessospr.setObjetoIdSpread(fc501.getFc51().getFc51id(), i);
									sprAcessos.setValueAt(fc501.getFc501dataent(), i, "Data Ent.");
									sprAcessos.setValueAt(fc501.getFc501horaent(), i, "Hora Ent.");
									sprAcessos.setValueAt(fc501.getFc501datasai(), i, "Data Sai.");
									sprAcessos.setValueAt(fc501.getFc501horasai(), i, "Hora Sai.");
									sprAcessos.setValueAt(fc501.getFc501motivo(), i, "Motivo do Acesso");
									sprAcessos.setValueAt(fc501.getFc501emprep(), i, "Empresa");
									sprAcessos.setValueAt(fc501.getFc501ativ(), i, "Atividade da Empresa");
									sprAcessos.setValueAt(fc501.getFc501obs(), i, "Observa\u00E7\u00F5es");
								}
							}
						}
					} catch (final Exception err) {
						// Any failure while loading or filling rows is reported here, and the
						// acessantes list is left as it was.
						TelaErro.trataErro(err, "Erro ao carregar acesso.");
					}
				}
			});
		// Column headers double as keys for getValorString and setValueAt, so the same strings are
		// used in the listener and the binding below.
		sprAcessantes.adicionaColuna(new ColunaNavegacao().setNome("C\u00F3digo").setLarguraTexto(18)
				.setEditavel(false));
		sprAcessantes.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(39).setEditavel(false));
		// The Instancia column is declared without a name width or editability setting, unlike the
		// other two.
		sprAcessantes.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAcessantes.setPermiteExclusao(false);
		sprAcessantes.setPermiteInclusao(false);
		// Single selection keeps getSelectedRow pointing at the one acessante whose accesses are
		// shown.
		sprAcessantes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprAcessantes.configuraSpread();

		controleFc50acessantespr = new ControleDeNavegacao(Fc50.class);
		// Código is registered with an extra true argument and Nome without it. Both bind Fc50
		// properties to columns by header name.
		controleFc50acessantespr.adicionaComponente(sprAcessantes, "fc50codigo", "C\u00F3digo", true);
		controleFc50acessantespr.adicionaComponente(sprAcessantes, "fc50nome", "Nome");
		// The Tipo and Descrição columns are filled through controleFc51tipoacessospr; the other
		// headers receive values directly from the listener.
		sprAcessos.adicionaColuna(new ColunaNavegacao().setNome("Tipo").setLarguraTexto(4).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaString().setNome("Descri\u00E7\u00E3o").setLarguraTexto(30).setEditavel(
				false));
		sprAcessos.adicionaColuna(new ColunaData().setNome("Data Ent.").setLarguraTexto(8).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaHora().setNome("Hora Ent.").setLarguraTexto(7).setEditavel(false));
		sprAcessos.adicionaColuna(
				new ColunaData().setNome("Data Sai.").setLarguraTexto(8).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaHora().setNome("Hora Sai.").setLarguraTexto(7).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaString().setNome("Motivo do Acesso").setLarguraTexto(50).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaString().setNome("Empresa").setLarguraTexto(30).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaString().setNome("Atividade da Empresa").setLarguraTexto(20).setEditavel(
				false));
		sprAcessos.adicionaColuna(new ColunaString().setNome("Cargo do Acessante").setLarguraTexto(20).setEditavel(
				false));
		sprAcessos.adicionaColuna(new ColunaString().setNome("Observa\u00E7\u00F5es").setLarguraTexto(50).setEditavel(
				false));
		sprAcessos.setPermiteExclusao(false);
		sprAcessos.setPermiteInclusao(false);
		sprAcessos.configuraSpread();

		// Like controleFc50acessantespr, this control binds by header, so its column names must
		// match those declared above.
		controleFc51tipoacessospr = new ControleDeNavegacao(Fc51.class);
		controleFc51tipoacessospr.adicionaComponente(sprAcessos, "fc51codigo", "Tipo", true);
		controleFc51tipoacessospr.adicionaComponente(sprAcessos, "fc51descr", "Descri\u00E7\u00E3o");

		// Both date fields are set to display their default value.
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		// Focus starts on the initial acessante code and then moves through the filters in screen
		// order, ending on Mostrar.
		super.setComponenteFocoInicial(nvgFc50acessanteInicial);
		super.setFocusOrder(nvgFc50acessanteInicial, nvgFc50acessanteFinal, nvgFc51tipoacessoInicial,
				nvgFc51tipoacessoFinal, txtDataInicial, txtDataFinal, btnMostrar);
	}

	/**
	 * Método windowLoad.
	 * 
	 */
	@Override
	protected void windowLoad() {
		try {
			// Each initial/final pair of controls is linked through inicialFinal, both for
			// acessantes and for access types.
			ControleDeNavegacao.inicialFinal(controleFc50acessanteInicial, controleFc50acessanteFinal);
			ControleDeNavegacao.inicialFinal(controleFc51tipoacessoInicial, controleFc51tipoacessoFinal);
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			// If linking fails, the error is reported and the window is closed rather than left
			// half-configured.
			super.dispose();
		}
	}

	/**
	 * Método btnMostrarActionPerformed.
	 * 
	 * @param e
	 *            ActionEvent
	 */
	private void btnMostrarActionPerformed(final ActionEvent e) {

		try {
			// The query runs before either table is cleared, so if it throws, both tables keep
			// their previous contents.
			final List l = fc501dao.findIdsAcessantesByTipoAndPeriodo(btlFc50.getWhereInicialFinal(),
					btlFc51.getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate());

			// The lists of acessantes and accesses are always cleared, and the acessantes are
			// refilled only when at least one id comes back.
			sprAcessantes.apagarSpread();
			sprAcessos.apagarSpread();
			if ((l != null) && (l.size() > 0)) {
				int i = 0;
				for (final Iterator iter = l.iterator(); iter.hasNext(); i++) {
					// The DAO returns acessante ids as Long values; each one fills a row through
					// the acessante control.
					final Long fc50id = (Long)iter.next();
					sprAcessantes.addRow();
					// The id placed in row i lets controleFc50acessantespr fill that row's Código
					// and Nome.
					controleFc50acessantespr.setObjetoIdSpread(fc50id, i);
				}
			}
		} catch (final Exception err) {
			// Errors from the query or from filling rows are reported without closing the window.
			TelaErro.trataErro(err, "Erro ao carregar acessantes.");
		}
	}

	/**
	 * Accessors expose the components created in initComponents; each returns the field as it
	 * stands.
	 */
	public Panel getPanel35() {
		return panel35;
	}

	public Label getLblAb83bairro2() {
		return lblAb83bairro2;
	}

	public Label getLblAb83bairro3() {
		return lblAb83bairro3;
	}

	public TextFieldNavegacao getNvgFc50acessanteInicial() {
		return nvgFc50acessanteInicial;
	}

	public TextFieldNavegacao getNvgFc50acessanteFinal() {
		return nvgFc50acessanteFinal;
	}

	public Label getLblFc50acessanteInicial() {
		return lblFc50acessanteInicial;
	}

	public Label getLblFc50acessanteFinal() {
		return lblFc50acessanteFinal;
	}

	public ButtonList getBtlFc50() {
		return btlFc50;
	}

	public Panel getPanel36() {
		return panel36;
	}

	public Label getLblAb83bairro4() {
		return lblAb83bairro4;
	}

	public Label getLblAb83bairro5() {
		return lblAb83bairro5;
	}

	public ButtonList getBtlFc51() {
		return btlFc51;
	}

	public TextFieldNavegacao getNvgFc51tipoacessoInicial() {
		return nvgFc51tipoacessoInicial;
	}

	public Label getLblFc51tipoacessoInicial() {
		return lblFc51tipoacessoInicial;
	}

	public TextFieldNavegacao getNvgFc51tipoacessoFinal() {
		return nvgFc51tipoacessoFinal;
	}

	public Label getLblFc51tipoacessoFinal() {
		return lblFc51tipoacessoFinal;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLabel8() {
		return label8;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprAcessantes() {
		return sprAcessantes;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprAcessos() {
		return sprAcessos;
	}

	/**
	 * Layout components, created in initComponents and placed by absolute bounds.
	 */
	private Panel panel35;
	private Label lblAb83bairro2;
	private Label lblAb83bairro3;
	private TextFieldNavegacao nvgFc50acessanteInicial;
	private TextFieldNavegacao nvgFc50acessanteFinal;
	private Label lblFc50acessanteInicial;
	private Label lblFc50acessanteFinal;
	private ButtonList btlFc50;
	private Panel panel36;
	private Label lblAb83bairro4;
	private Label lblAb83bairro5;
	private ButtonList btlFc51;
	private TextFieldNavegacao nvgFc51tipoacessoInicial;
	private Label lblFc51tipoacessoInicial;
	private TextFieldNavegacao nvgFc51tipoacessoFinal;
	private Label lblFc51tipoacessoFinal;
	private Panel panel7;
	private Label label7;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label8;
	private Button btnMostrar;
	private Panel panel8;
	private ScrollPane scrollPane2;
	private Spread sprAcessantes;
	private Panel panel9;
	private ScrollPane scrollPane1;
	private Spread sprAcessos;
	/**
	 * The initial/final navigation controls for the two filter ranges, linked in windowLoad.
	 */
	private ControleDeNavegacao controleFc50acessanteInicial;
	private ControleDeNavegacao controleFc50acessanteFinal;
	private ControleDeNavegacao controleFc51tipoacessoInicial;
	private ControleDeNavegacao controleFc51tipoacessoFinal;
	/**
	 * Controls that turn an Fc50 or Fc51 id into the code and description columns of one table
	 * row.
	 */
	private ControleDeNavegacao controleFc50acessantespr;
	private ControleDeNavegacao controleFc51tipoacessospr;
	/**
	 * The data access object for both queries, obtained once from RootDAO.factory.
	 */
	private Fc501DAO fc501dao;
}
