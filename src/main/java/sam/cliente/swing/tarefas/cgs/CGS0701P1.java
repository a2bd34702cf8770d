/*
 * A Swing dialog that collects the parameters for copying one price table into another and passes
 * them to a business object. initComponents builds an absolutely positioned form with two bordered
 * areas. The origin area holds a source table, a payment-condition range, a
 * material/product/service selector and an item range. The destination area holds a target table,
 * a target payment-condition range, an update index, a fallback price choice and a max/min
 * checkbox, and a formula field sits below both. It then wires a ControleDeNavegacao to each
 * lookup field. windowLoad fills the price combo and preselects a radio. The OK handler validates,
 * asks for confirmation and runs the copy on a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0701P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;

/**
 * Process screen whose state lives entirely in the component and controller fields below, all
 * created in initComponents.
 */
public class CGS0701P1 extends TelaProcesso {

	/**
	 * The owning dialog goes to TelaProcesso. Every field stays null until initComponents returns,
	 * so nothing may touch the components before this constructor finishes.
	 */
	public CGS0701P1(Dialog dialog) {
		super(dialog);
		setTitle("CGS0701P1 - Copiar Tabela de Preços");
		initComponents();
	}

	/**
	 * All components are instantiated first, before any layout code. This is needed because later
	 * blocks add them to panels, read their preferred sizes and bind them to controllers, which
	 * would fail on null fields.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		nvgAb60codigoOrigem = new TextFieldNavegacao();
		label6 = new Label();
		lblAb60nomeOrigem = new Label();
		panel3 = new Panel();
		label8 = new Label();
		label9 = new Label();
		nvgAb31codigoInicial = new TextFieldNavegacao();
		lblAb31nomeInicial = new Label();
		nvgAb31codigoFinal = new TextFieldNavegacao();
		lblAb31nomeFinal = new Label();
		btlAb31 = new ButtonList();
		pnlMps = new PanelRadioMPS();
		panel2 = new Panel();
		label3 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label5 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		panel4 = new Panel();
		label10 = new Label();
		nvgAb60codigoDestino = new TextFieldNavegacao();
		lblAb60nomeDestino = new Label();
		label13 = new Label();
		label14 = new Label();
		txtIndice = new TextFieldDecimal();
		label15 = new Label();
		cmbPreco = new ComboBox();
		chkAtualizarPrecoMaximoMinimo = new CheckBox();
		panel5 = new Panel();
		label11 = new Label();
		label16 = new Label();
		nvgAb31codigoInicialDest = new TextFieldNavegacao();
		lblAb31nomeInicialDest = new Label();
		nvgAb31codigoFinalDest = new TextFieldNavegacao();
		lblAb31nomeFinalDest = new Label();
		btlAb31Dest = new ButtonList();
		btnOk = new Button();
		labelAb18docfatport2 = new Label();
		nvgAb041nome = new TextFieldNavegacao();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout no layout manager sizes the children, so every component added below
		// needs an explicit setBounds or it stays zero-sized and invisible.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Origem",
					TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- nvgAb60codigoOrigem ----
			nvgAb60codigoOrigem.setMaxLength(3);
			panel1.add(nvgAb60codigoOrigem);
			// The height comes from the component's preferred size, so the field keeps its natural
			// height while the x, y and width stay fixed.
			nvgAb60codigoOrigem.setBounds(51, 21, 50, nvgAb60codigoOrigem
					.getPreferredSize().height);

			// ---- label6 ----
			label6.setText("Tabela");
			panel1.add(label6);
			label6.setBounds(new Rectangle(new Point(11, 27), label6
					.getPreferredSize()));

			// ---- lblAb60nomeOrigem ----
			lblAb60nomeOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb60nomeOrigem);
			lblAb60nomeOrigem.setBounds(105, 21, 457, 20);

			// ======== panel3 ========
			{
				// The nested panel is positioned in panel1's coordinates, so its child bounds
				// below are relative to panel3's own top-left corner.
				panel3.setBorder(new TitledBorder(null,
						"Condição de Pagamento",
						TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma",
								Font.BOLD, 11)));
				panel3.setLayout(null);

				// ---- label8 ----
				label8.setText("Inicial");
				panel3.add(label8);
				label8.setBounds(new Rectangle(new Point(12, 28), label8
						.getPreferredSize()));

				// ---- label9 ----
				label9.setText("Final");
				panel3.add(label9);
				label9.setBounds(new Rectangle(new Point(12, 52), label9
						.getPreferredSize()));

				// ---- nvgAb31codigoInicial ----
				nvgAb31codigoInicial.setMaxLength(3);
				panel3.add(nvgAb31codigoInicial);
				nvgAb31codigoInicial.setBounds(48, 22, 51, 20);

				// ---- lblAb31nomeInicial ----
				lblAb31nomeInicial
						.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb31nomeInicial);
				lblAb31nomeInicial.setBounds(103, 22, 394, 20);

				// ---- nvgAb31codigoFinal ----
				nvgAb31codigoFinal.setMaxLength(3);
				panel3.add(nvgAb31codigoFinal);
				nvgAb31codigoFinal.setBounds(48, 46, 51, 20);

				// ---- lblAb31nomeFinal ----
				lblAb31nomeFinal
						.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb31nomeFinal);
				lblAb31nomeFinal.setBounds(103, 46, 394, 20);
				panel3.add(btlAb31);
				btlAb31.setBounds(504, 28, 40, 31);

				{ // compute preferred size
					// A null-layout panel cannot report a preferred size by itself, so it is
					// computed as the furthest right and bottom edge of any child plus the right
					// and bottom insets. For example, btlAb31 at x 504 with width 40 gives a width
					// of 544 before the inset. Left and top insets are not added because the
					// children's x and y already sit inside them.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel3.getComponentCount(); i++) {
						Rectangle bounds = panel3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = panel3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel3.setMinimumSize(preferredSize);
					panel3.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel3);
			// The absolute bounds set here are what is actually drawn. The preferred size computed
			// above only matters to callers that ask for it.
			panel3.setBounds(11, 51, 554, 78);
			panel1.add(pnlMps);
			pnlMps.setBounds(21, 133, 185, 28);

			// ======== panel2 ========
			{
				// An empty-title border still draws the frame around the item range, so it looks
				// like its neighbours without a caption.
				panel2.setBorder(new TitledBorder(null, "",
						TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma",
								Font.BOLD, 11)));
				panel2.setLayout(null);

				// ---- label3 ----
				label3.setText("Inicial");
				panel2.add(label3);
				label3.setBounds(10, 27, 27, 14);

				// ---- nvgAb50codigoInicial ----
				nvgAb50codigoInicial.setMaxLength(15);
				panel2.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(47, 21, 135, 20);

				// ---- label5 ----
				label5.setText("Final");
				panel2.add(label5);
				label5.setBounds(10, 52, 22, 14);

				// ---- nvgAb50codigoFinal ----
				nvgAb50codigoFinal.setMaxLength(15);
				panel2.add(nvgAb50codigoFinal);
				nvgAb50codigoFinal.setBounds(47, 46, 135, 20);

				// ---- lblAb50naFinal ----
				lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb50naFinal);
				lblAb50naFinal.setBounds(186, 46, 314, 20);

				// ---- lblAb50naInicial ----
				lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb50naInicial);
				lblAb50naInicial.setBounds(186, 21, 314, 20);
				panel2.add(btlAb50);
				btlAb50.setBounds(507, 28, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel2.getComponentCount(); i++) {
						Rectangle bounds = panel2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = panel2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel2.setMinimumSize(preferredSize);
					panel2.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel2);
			// The item-range panel is placed below the MPS radios inside the origin area.
			panel2.setBounds(13, 147, 554, 77);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The same extent calculation as for the inner panels, now covering panel3, pnlMps
				// and panel2 as children of panel1.
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// The origin area occupies the top of the window, and panel4 starts at y 239, directly
		// under it.
		panel1.setBounds(4, 1, 574, 238);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Destino",
					TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ---- label10 ----
			label10.setText("Tabela");
			panel4.add(label10);
			label10.setBounds(11, 25, 32, 14);

			// ---- nvgAb60codigoDestino ----
			nvgAb60codigoDestino.setMaxLength(3);
			panel4.add(nvgAb60codigoDestino);
			nvgAb60codigoDestino.setBounds(75, 19, 50, 20);

			// ---- lblAb60nomeDestino ----
			lblAb60nomeDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb60nomeDestino);
			lblAb60nomeDestino.setBounds(131, 19, 431, 20);

			// ---- label13 ----
			label13
					.setText("<html><center>Para considerar as condições de ORIGEM, não informar a condição DESTINO.</center></html>");
			panel4.add(label13);
			label13
					.setBounds(14, 122, 511, label13.getPreferredSize().height);

			// ---- label14 ----
			label14.setText("\u00cdndice para atualiza\u00e7\u00e3o dos pre\u00e7os");
			panel4.add(label14);
			label14.setBounds(new Rectangle(new Point(14, 149), label14
					.getPreferredSize()));

			// ---- txtIndice ----
			txtIndice.setMaxCasasDecimais(6);
			// The default index is written with a comma separator and six decimals, matching the
			// six decimal places allowed just above.
			txtIndice.setText("1,000000");
			panel4.add(txtIndice);
			txtIndice.setBounds(285, 142, 75, txtIndice.getPreferredSize().height);

			// ---- label15 ----
			label15
					.setText("Pre\u00e7o do item quando n\u00e3o informada a tabela origem");
			panel4.add(label15);
			label15.setBounds(new Rectangle(new Point(14, 176), label15
					.getPreferredSize()));
			// cmbPreco is left empty here. Its options are added in windowLoad.
			panel4.add(cmbPreco);
			cmbPreco.setBounds(285, 168, 277, cmbPreco.getPreferredSize().height);

			// ---- chkAtualizarPrecoMaximoMinimo ----
			chkAtualizarPrecoMaximoMinimo
					.setText("Atualizar Pre\u00e7o M\u00e1ximo e M\u00ednimo");
			panel4.add(chkAtualizarPrecoMaximoMinimo);
			chkAtualizarPrecoMaximoMinimo.setBounds(new Rectangle(new Point(366,
					141), chkAtualizarPrecoMaximoMinimo.getPreferredSize()));

			// ======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null,
						"Condi\u00e7\u00e3o de Pagamento",
						TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma",
								Font.BOLD, 11)));
				panel5.setLayout(null);

				// ---- label11 ----
				label11.setText("Inicial");
				panel5.add(label11);
				label11.setBounds(new Rectangle(new Point(12, 28), label11
						.getPreferredSize()));

				// ---- label16 ----
				label16.setText("Final");
				panel5.add(label16);
				label16.setBounds(new Rectangle(new Point(12, 52), label16
						.getPreferredSize()));

				// ---- nvgAb31codigoInicialDest ----
				nvgAb31codigoInicialDest.setMaxLength(3);
				panel5.add(nvgAb31codigoInicialDest);
				nvgAb31codigoInicialDest.setBounds(48, 22, 51, 20);

				// ---- lblAb31nomeInicialDest ----
				lblAb31nomeInicialDest
						.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel5.add(lblAb31nomeInicialDest);
				lblAb31nomeInicialDest.setBounds(103, 22, 394, 20);

				// ---- nvgAb31codigoFinalDest ----
				nvgAb31codigoFinalDest.setMaxLength(3);
				panel5.add(nvgAb31codigoFinalDest);
				nvgAb31codigoFinalDest.setBounds(48, 46, 51, 20);

				// ---- lblAb31nomeFinalDest ----
				lblAb31nomeFinalDest
						.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel5.add(lblAb31nomeFinalDest);
				lblAb31nomeFinalDest.setBounds(103, 46, 394, 20);
				panel5.add(btlAb31Dest);
				btlAb31Dest.setBounds(504, 28, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel5.getComponentCount(); i++) {
						Rectangle bounds = panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = panel5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel5.setMinimumSize(preferredSize);
					panel5.setPreferredSize(preferredSize);
				}
			}
			panel4.add(panel5);
			// The destination condition panel mirrors panel3's internal layout, so both ranges
			// line up visually.
			panel5.setBounds(8, 44, 554, 78);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(4, 239, 574, 197);

		// ---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		// The anonymous listener only forwards the event, keeping all OK logic in
		// btnOkActionPerformed.
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(458, 438, 118, 27);

		// ---- labelAb18docfatport2 ----
		labelAb18docfatport2.setText("F\u00f3rmula");
		contentPane.add(labelAb18docfatport2);
		labelAb18docfatport2.setBounds(8, 451, 42, 14);

		// ---- nvgAb041nome ----
		nvgAb041nome.setMaxLength(50);
		contentPane.add(nvgAb041nome);
		nvgAb041nome.setBounds(51, 445, 401, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// The content pane's size is derived the same way, so pack() below can size the window
			// to enclose the OK button and formula field at the bottom.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack() must come after the content pane's preferred size is set, because it sizes the
		// window from that value. Centring relative to the owner follows, once the final size is
		// known.
		pack();
		setLocationRelativeTo(getOwner());

		// configurar varios componentes
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id "
						+ RootDAO.getWhereEmpresa("AND", Ab50.class,
								getIdClientServer()));
		// The controllers supplied by pnlMps are registered with the initial item lookup. The
		// final item lookup gets the same registration below.
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMps
				.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial,
				"ab50codigo");
		// Two components are bound to one controller here: the code field is tied to column
		// ab50codigo and the read-only label to aa50na.
		controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");

		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id "
						+ RootDAO.getWhereEmpresa("AND", Ab50.class,
								getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMps
				.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal,
				"ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");

		// Each column spec is "column;caption". The button list receives both item controllers,
		// and btnOk later reads its getWhereInicialFinal() as the item filter.
		btlAb50.configurarButtonList(this, "Itens", new String[] {
				"ab50codigo;C\u00f3digo", "aa50na;Nome Abreviado",
				"aa50descr;Descri\u00e7\u00e3o" }, controleAb50codigoInicial,
				controleAb50codigoFinal);

		// Each of the three radios re-applies ControleDeNavegacao.inicialFinal to the item pair
		// whenever it is clicked, so the range is re-linked after every MPS change. The doClick in
		// windowLoad relies on these listeners.
		pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial,
						controleAb50codigoFinal);
			}
		});
		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial,
						controleAb50codigoFinal);
			}
		});
		pnlMps.getRdoServico().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial,
						controleAb50codigoFinal);
			}
		});

		// The origin table lookup has no extra join or filter, unlike the item lookups.
		controleAb60codigoOrigem = new ControleDeNavegacao(Ab60.class);
		controleAb60codigoOrigem.adicionaComponente(nvgAb60codigoOrigem,
				"ab60codigo");
		controleAb60codigoOrigem.adicionaComponente(lblAb60nomeOrigem,
				"ab60descr");

		controleAb31codigoInicial = new ControleDeNavegacao(Ab31.class);
		controleAb31codigoInicial.adicionaComponente(nvgAb31codigoInicial,
				"ab31codigo");
		controleAb31codigoInicial.adicionaComponente(lblAb31nomeInicial,
				"ab31nome");
		controleAb31codigoFinal = new ControleDeNavegacao(Ab31.class);
		controleAb31codigoFinal.adicionaComponente(nvgAb31codigoFinal,
				"ab31codigo");
		controleAb31codigoFinal.adicionaComponente(lblAb31nomeFinal, "ab31nome");

		// The origin payment-condition pair is linked as an initial/final range before the button
		// list is configured with the same two controllers.
		ControleDeNavegacao.inicialFinal(controleAb31codigoInicial,
				controleAb31codigoFinal);
		btlAb31.configurarButtonList(this, "Condi\u00e7\u00f5es de Pagamento",
				new String[] { "ab31codigo;C\u00f3digo", "ab31nome;Nome" },
				controleAb31codigoInicial, controleAb31codigoFinal);

		controleAb60codigoDestino = new ControleDeNavegacao(Ab60.class);
		controleAb60codigoDestino.adicionaComponente(nvgAb60codigoDestino,
				"ab60codigo");
		controleAb60codigoDestino.adicionaComponente(lblAb60nomeDestino,
				"ab60descr");

		controleAb31codigoInicialDest = new ControleDeNavegacao(Ab31.class);
		controleAb31codigoInicialDest.adicionaComponente(
				nvgAb31codigoInicialDest, "ab31codigo");
		controleAb31codigoInicialDest.adicionaComponente(
				lblAb31nomeInicialDest, "ab31nome");
		controleAb31codigoFinalDest = new ControleDeNavegacao(Ab31.class);
		controleAb31codigoFinalDest.adicionaComponente(nvgAb31codigoFinalDest,
				"ab31codigo");
		controleAb31codigoFinalDest.adicionaComponente(lblAb31nomeFinalDest,
				"ab31nome");

		// The destination condition range gets its own pair and button list, independent of the
		// origin range in panel3.
		ControleDeNavegacao.inicialFinal(controleAb31codigoInicialDest,
				controleAb31codigoFinalDest);
		btlAb31Dest.configurarButtonList(this,
				"Condi\u00e7\u00f5es de Pagamento", new String[] {
						"ab31codigo;C\u00f3digo", "ab31nome;Nome" },
				controleAb31codigoInicialDest, controleAb31codigoFinalDest);

		// Both destination condition controllers receive a null object id for their navigation
		// fields.
		controleAb31codigoInicialDest.setObjetoIdTextFieldNavegacao(null);
		controleAb31codigoFinalDest.setObjetoIdTextFieldNavegacao(null);

		// The anonymous subclass overrides getWhereNavegacao so formula lookups only return Ab041
		// rows whose joined Ab04 has ab04tipo 11, plus RootDAO's default filter. The camposNoFrom
		// argument is not used. CGS0701P1.this is needed because the bare getIdClientServer()
		// would resolve against the anonymous controller.
		controleAb041nome = new ControleDeNavegacao(Ab041.class,
				"INNER JOIN Ab04 ON ab041tipo = ab04id") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer camposNoFrom) {
				return ParametrosWhere.createWhere("ab04tipo = 11 "
						+ RootDAO.getWherePadrao("AND", Ab04.class,
								CGS0701P1.this.getIdClientServer()));
			}
		};
		controleAb041nome.adicionaComponente(nvgAb041nome, "ab041nome");

		// Focus starts on the origin table. The tab order runs through the origin fields, then the
		// destination fields, then the formula and OK. windowLoad may later replace the initial
		// focus with a radio.
		super.setComponenteFocoInicial(nvgAb60codigoOrigem);
		super
				.setFocusOrder(nvgAb60codigoOrigem, nvgAb31codigoInicial,
						nvgAb31codigoFinal, pnlMps.getRdoMaterial(), pnlMps
								.getRdoProduto(), pnlMps.getRdoServico(),
						nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50,
						nvgAb60codigoDestino, nvgAb31codigoInicialDest,
						nvgAb31codigoFinalDest, txtIndice,
						chkAtualizarPrecoMaximoMinimo, cmbPreco, nvgAb041nome,
						btnOk);
	}

	@Override
	protected void windowLoad() {
		String[] itensPdo = { "1 - Médio Atual", "2 - Preço de custo",
				"3 - Maior preço", "4 - Menor preço", "5 - Último preço" };
		cmbPreco.addItens(itensPdo);

		String ccpLivre = RootDAO.factory.getAb01DAO().findOneStringByCcp(
				"AB50PRECOLIVRE", "AB50");
		// A null lookup result leaves the combo at exactly five entries, and no placeholder is
		// added.
		if (ccpLivre != null)
			cmbPreco.addItem("6 - " + ccpLivre);

		// The first enabled radio is chosen, checked in the order material, product, service.
		// doClick fires the listeners added in initComponents, re-linking the item range for that
		// type, and focus then starts on the radio. If none is enabled, nothing is selected and
		// focus stays on the origin table.
		if (this.pnlMps.getRdoMaterial().isEnabled()) {
			this.pnlMps.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
		} else if (this.pnlMps.getRdoProduto().isEnabled()) {
			this.pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());
		} else if (this.pnlMps.getRdoServico().isEnabled()) {
			this.pnlMps.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoServico());
		}
	}

	private void btnOkActionPerformed(ActionEvent e) {
		// The checks run in a fixed order. Each failing check shows an information message,
		// focuses the offending field and returns before anything is confirmed or executed.
		try {
			// Without an origin table, both destination conditions are required. For example, an
			// empty origin table with destination initial 001 and an empty destination final fails
			// here. With an origin table filled in, this check never triggers.
			if ((nvgAb60codigoOrigem.getValorString() == null)
					&& (nvgAb31codigoInicialDest.getValorString() == null || nvgAb31codigoFinalDest
							.getValorString() == null)) {
				Mensagem.exibirMensagem("Necessário informar as "
						+ "condições de pagamento DESTINO.",
						TipoMensagem.INFORMATION);
				nvgAb31codigoInicialDest.requestFocus();
				return;
			}
			// The destination table is always required, whether or not an origin table was given.
			if (nvgAb60codigoDestino.getValorString() == null) {
				Mensagem.exibirMensagem(
						"Necessário informar a tabela DESTINO.",
						TipoMensagem.INFORMATION);
				nvgAb60codigoDestino.requestFocus();
				return;

			}
			// The origin condition range is required in every case, even when no origin table is
			// informed.
			if (nvgAb31codigoInicial.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar "
						+ "a condição de pagamento INICIAL.",
						TipoMensagem.INFORMATION);
				nvgAb31codigoInicial.requestFocus();
				return;
			}
			if (nvgAb31codigoFinal.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar "
						+ "a condição de pagamento FINAL.",
						TipoMensagem.INFORMATION);
				nvgAb31codigoFinal.requestFocus();
				return;

			}
			// With an origin table and at least one destination condition filled, the origin range
			// must be a single condition. For example, origin 001 to 005 with destination 010 is
			// rejected, while 001 to 001 passes. Both origin values are non-null by this point, so
			// equals cannot throw.
			if ((nvgAb60codigoOrigem.getValorString() != null)
					&& (nvgAb31codigoInicialDest.getValorString() != null || nvgAb31codigoFinalDest
							.getValorString() != null)
					&& (!nvgAb31codigoInicial.getValorString().equals(
							nvgAb31codigoFinal.getValorString()))) {
				Mensagem
						.exibirMensagem(
								"A condição de pagamento origem INICIAL deve ser igual a FINAL \n"
										+ "para se utilizar a condição de pagamento DESTINO.",
								TipoMensagem.INFORMATION);
				nvgAb31codigoInicial.requestFocus();
				return;
			}

			// Only an explicit NO_OPTION aborts the copy. Any other value returned by the question
			// dialog lets execution continue.
			if (Mensagem.exibirMensagem("Confirma a cópia da tabela de preço?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// The copy runs inside MultitecSwingThread's execucao. The business object gets the
			// thread's control object before the call. When iniciaExecucao returns false, the
			// method returns without the success message.
			if (!new MultitecSwingThread("Aguarde... Criando Tabela", true) {
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					CGS0701P1BO bo = ProcessoMultitec.factory
							.getCGS0701P1BO();
					bo.setControleThread(getControleThread());
					// The arguments are passed in this order: MPS type, item WHERE, origin table,
					// origin condition WHERE, destination table, destination condition WHERE,
					// index, numeric price option and the max/min flag. The formula comes last.
					// Origin table and formula are passed as whatever their controllers currently
					// hold, which may be null when left blank.
					bo.criarTabelaPreco(pnlMps.getSelectedMPS(), btlAb50
							.getWhereInicialFinal(),
							(Ab60) controleAb60codigoOrigem.getObjeto(),
							btlAb31.getWhereInicialFinal(),
							(Ab60) controleAb60codigoDestino.getObjeto(),
							btlAb31Dest.getWhereInicialFinal(), txtIndice
									.getValorDecimal(), cmbPreco
									.getStartNumber(1),
							chkAtualizarPrecoMaximoMinimo.isSelected(),
							(Ab041) controleAb041nome.getObjeto());
					return true;
				}
			}.iniciaExecucao()) {
				return;
			}
			Mensagem.exibirMensagem("Criação efetuada com sucesso!");
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro criar/copiar tabela de preço.");
		}
	}

	/**
	 * The public getters return the live components and controllers, so external callers can read
	 * or change the form directly.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public ComboBox getCmbPreco() {
		return cmbPreco;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel3() {
		return label3;
	}

	public ButtonList getBtlAb31() {
		return btlAb31;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblAb31nomeFinal() {
		return lblAb31nomeFinal;
	}

	public Label getLblAb31nomeInicial() {
		return lblAb31nomeInicial;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public Label getLblAb60nomeDestino() {
		return lblAb60nomeDestino;
	}

	public Label getLblAb60nomeOrigem() {
		return lblAb60nomeOrigem;
	}

	public TextFieldNavegacao getNvgAb31codigoFinal() {
		return nvgAb31codigoFinal;
	}

	public TextFieldNavegacao getNvgAb31codigoInicial() {
		return nvgAb31codigoInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgAb60codigoDestino() {
		return nvgAb60codigoDestino;
	}

	public TextFieldNavegacao getNvgAb60codigoOrigem() {
		return nvgAb60codigoOrigem;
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

	public TextFieldDecimal getTxtIndice() {
		return txtIndice;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public CheckBox getChkAtualizarPrecoMaximoMinimo() {
		return chkAtualizarPrecoMaximoMinimo;
	}

	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public ControleDeNavegacao getControleAb60codigoOrigem() {
		return controleAb60codigoOrigem;
	}

	public ControleDeNavegacao getControleAb31codigoInicial() {
		return controleAb31codigoInicial;
	}

	public ControleDeNavegacao getControleAb31codigoFinal() {
		return controleAb31codigoFinal;
	}

	public ControleDeNavegacao getControleAb60codigoDestino() {
		return controleAb60codigoDestino;
	}

	public Label getLabelAb18docfatport2() {
		return labelAb18docfatport2;
	}

	public TextFieldNavegacao getNvgAb041nome() {
		return nvgAb041nome;
	}

	public ControleDeNavegacao getControleAb041nome() {
		return controleAb041nome;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldNavegacao getNvgAb31codigoInicialDest() {
		return nvgAb31codigoInicialDest;
	}

	public Label getLblAb31nomeInicialDest() {
		return lblAb31nomeInicialDest;
	}

	public TextFieldNavegacao getNvgAb31codigoFinalDest() {
		return nvgAb31codigoFinalDest;
	}

	public Label getLblAb31nomeFinalDest() {
		return lblAb31nomeFinalDest;
	}

	public ButtonList getBtlAb31Dest() {
		return btlAb31Dest;
	}

	public ControleDeNavegacao getControleAb31codigoInicialDest() {
		return controleAb31codigoInicialDest;
	}

	public ControleDeNavegacao getControleAb31codigoFinalDest() {
		return controleAb31codigoFinalDest;
	}

	/**
	 * These component fields are assigned once in initComponents and read by windowLoad, the OK
	 * handler and the getters.
	 */
	private Panel panel1;
	private TextFieldNavegacao nvgAb60codigoOrigem;
	private Label label6;
	private Label lblAb60nomeOrigem;
	private Panel panel3;
	private Label label8;
	private Label label9;
	private TextFieldNavegacao nvgAb31codigoInicial;
	private Label lblAb31nomeInicial;
	private TextFieldNavegacao nvgAb31codigoFinal;
	private Label lblAb31nomeFinal;
	private ButtonList btlAb31;
	private PanelRadioMPS pnlMps;
	private Panel panel2;
	private Label label3;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label5;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private Panel panel4;
	private Label label10;
	private TextFieldNavegacao nvgAb60codigoDestino;
	private Label lblAb60nomeDestino;
	private Label label13;
	private Label label14;
	private TextFieldDecimal txtIndice;
	private Label label15;
	private ComboBox cmbPreco;
	private CheckBox chkAtualizarPrecoMaximoMinimo;
	private Panel panel5;
	private Label label11;
	private Label label16;
	private TextFieldNavegacao nvgAb31codigoInicialDest;
	private Label lblAb31nomeInicialDest;
	private TextFieldNavegacao nvgAb31codigoFinalDest;
	private Label lblAb31nomeFinalDest;
	private ButtonList btlAb31Dest;
	private Button btnOk;
	private Label labelAb18docfatport2;
	private TextFieldNavegacao nvgAb041nome;

	/**
	 * The controllers bind lookup fields to their records. btnOk reads the selected Ab60 and Ab041
	 * objects through getObjeto() on these fields.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleAb60codigoOrigem;
	private ControleDeNavegacao controleAb31codigoInicial;
	private ControleDeNavegacao controleAb31codigoFinal;
	private ControleDeNavegacao controleAb60codigoDestino;

	private ControleDeNavegacao controleAb31codigoInicialDest;
	private ControleDeNavegacao controleAb31codigoFinalDest;

	private ControleDeNavegacao controleAb041nome;

}
