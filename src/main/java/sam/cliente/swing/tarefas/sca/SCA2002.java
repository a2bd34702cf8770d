/*
 * Builds the report dialog titled "Trabalhadores com Faltas", collects its filters, and passes
 * them to SCA2002BO to produce the report data. The constructor calls initComponents, which places
 * every widget by absolute pixel bounds, packs the window, and binds the code fields and name
 * labels of each Ab83, Ab20 and Ab89 range to ControleDeNavegacao pairs and ButtonLists.
 * windowLoad then links each initial/final pair. executaImprimir adds the title and period
 * parameters, maps the checkboxes and radio buttons to numeric codes, and inside a
 * MultitecSwingThread stores the result of getDadosRelatorio in the inherited print field.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA2002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;

/**
 * <p>Title: SCA2002</p>
 * <p>Description: Trabalhadores com Faltas</p>
 */
public class SCA2002 extends TelaRelatorio {

	/**
	 * Each titled Panel holds one filter group with a null layout, so every child below it needs
	 * explicit bounds set in initComponents.
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel7;
	private TextFieldNavegacao nvgAb89horIni;
	private TextFieldNavegacao nvgAb89horFim;
	private Label label9;
	private Label label10;
	private Label lblAb89horIni;
	private Label lblAb89horFim;
	private ButtonList btlAb89;
	private Panel panel5;
	private Label label7;
	private Label label8;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Panel panel6;
	/**
	 * obterSituacaoTrabalhador maps these checkboxes to codes: Trabalhando is 0, Férias is 1 and
	 * Afastado is 2.
	 */
	private CheckBox chkSitTrabalhando;
	private CheckBox chkSitFerias;
	private CheckBox chkSitAfastado;
	private Panel panel8;
	/**
	 * executaImprimir turns this group into tipoOrdenacao: code 0 for worker code, 1 for worker
	 * name, and 2 otherwise, which means cost center.
	 */
	private RadioButton rdoCodigoTrabalhador;
	private RadioButton rdoCentroCusto;
	private RadioButton rdoNomeTrabalhador;
	private Panel panel9;
	/**
	 * executaImprimir turns this group into tipoExibicao: 0 for consistent, 1 for inconsistent,
	 * and 2 otherwise, which means both.
	 */
	private RadioButton rdoConsistentes;
	private RadioButton rdoAmbos;
	private RadioButton rdoInconsistentes;
	//
	private ControleDeNavegacao controleAb83trabIni;
	/**
	 * Each Ini/Fim pair is linked by ControleDeNavegacao.inicialFinal in windowLoad and handed, as
	 * a pair, to the matching ButtonList in initComponents.
	 */
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb89horIni;
	private ControleDeNavegacao controleAb89horFim;
	//
	private Fc10DAO fc10dao;

	/**
	 * Construtor da classe
	 * 
	 * @param parentFrame janela pai da tela
	 */
	public SCA2002(Frame parentFrame) {
		super(parentFrame);
		this.setTitle("SCA2002 - Trabalhadores com Faltas");
		initComponents();
		// This text is later read back by executaImprimir as the TITULO_RELATORIO parameter.
		super.getTxtNomeRelatorio().setText("Trabalhadores com Faltas");
	}

	/**
	 * Método responsável pela inicialização dos componentes da interface
	 */
	protected void initComponents() {
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel7 = new Panel();
		nvgAb89horIni = new TextFieldNavegacao();
		nvgAb89horFim = new TextFieldNavegacao();
		label9 = new Label();
		label10 = new Label();
		lblAb89horIni = new Label();
		lblAb89horFim = new Label();
		btlAb89 = new ButtonList();
		panel5 = new Panel();
		label7 = new Label();
		label8 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		panel6 = new Panel();
		chkSitTrabalhando = new CheckBox();
		chkSitFerias = new CheckBox();
		chkSitAfastado = new CheckBox();
		panel8 = new Panel();
		rdoCodigoTrabalhador = new RadioButton();
		rdoCentroCusto = new RadioButton();
		rdoNomeTrabalhador = new RadioButton();
		panel9 = new Panel();
		rdoConsistentes = new RadioButton();
		rdoAmbos = new RadioButton();
		rdoInconsistentes = new RadioButton();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout nothing is resized automatically, so each panel's setBounds call
		// below decides exactly where it appears in the window.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			// Only the height comes from the field's preferred size, so the row keeps the
			// component's natural height while the width is fixed at 101.
			nvgAb83trabIni.setBounds(40, 17, 101, nvgAb83trabIni.getPreferredSize().height);

			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 44, 101, nvgAb83trabFim.getPreferredSize().height);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			// x 143 is the field's x 40 plus its width 101 plus a 2-pixel gap, so the name label
			// sits just right of the code field.
			lblAb83nomeIni.setBounds(143, 17, 253, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(143, 44, 253, 20);
			panel2.add(btlAb83);
			// The ButtonList sits at x 403, right of both rows, and is sized to span the gap
			// between them.
			btlAb83.setBounds(403, 24, 40, 32);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom edges of the children; for
				// panel2 the ButtonList ends at 403 + 40 = 443 and the name labels end at 44 + 20
				// = 64, so the result is at least 443 by 64 before insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				// Only the right and bottom insets are added because child bounds are measured
				// from the panel origin, so they already lie past the left and top border.
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// The filter panels are stacked at y 1, 76, 151, 226 and 301, each 76 high, so adjacent
		// titled borders overlap by one pixel.
		panel2.setBounds(2, 1, 454, 76);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// The cost-center code field is 80 wide, narrower than the worker field, and takes at
			// most 7 characters.
			nvgAb20ccIni.setBounds(40, 17, 80, nvgAb20ccIni.getPreferredSize().height);

			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 44, 80, nvgAb20ccFim.getPreferredSize().height);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 23), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 50), label4.getPreferredSize()));

			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			// x 122 is 40 + 80 + 2, which keeps the name label next to the narrower code field
			// while its right edge stays at 396, like the other groups.
			lblAb20nomeIni.setBounds(122, 17, 274, 20);

			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 44, 274, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(403, 24, 40, 33);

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
		panel3.setBounds(2, 76, 454, 76);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Horário", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			//---- nvgAb89horIni ----
			nvgAb89horIni.setMaxLength(5);
			panel7.add(nvgAb89horIni);
			// Unlike the other code fields, the schedule fields use a fixed height of 20 rather
			// than their preferred height, and they accept at most 5 characters.
			nvgAb89horIni.setBounds(40, 17, 66, 20);

			//---- nvgAb89horFim ----
			nvgAb89horFim.setMaxLength(5);
			panel7.add(nvgAb89horFim);
			nvgAb89horFim.setBounds(40, 44, 66, 20);

			//---- label9 ----
			label9.setText("Inicial");
			panel7.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 23), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Final");
			panel7.add(label10);
			label10.setBounds(new Rectangle(new Point(8, 50), label10.getPreferredSize()));

			//---- lblAb89horIni ----
			lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAb89horIni);
			// x 108 is 40 + 66 + 2, and the width of 288 again ends the label at 396.
			lblAb89horIni.setBounds(108, 17, 288, 20);

			//---- lblAb89horFim ----
			lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAb89horFim);
			lblAb89horFim.setBounds(108, 44, 288, 20);
			panel7.add(btlAb89);
			btlAb89.setBounds(403, 24, 40, 33);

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
		panel7.setBounds(2, 151, 454, 76);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			panel5.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 23), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("Final");
			panel5.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 50), label8.getPreferredSize()));
			panel5.add(txtDataIni);
			// Both date fields share the 40-pixel label column used by the other groups; their
			// text is read raw for PERIODO and parsed through getValorDate for the query.
			txtDataIni.setBounds(40, 17, 99, 20);
			panel5.add(txtDataFin);
			txtDataFin.setBounds(40, 44, 99, 20);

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
		// Row y 226 holds three panels side by side: Período from x 2 to 151, Situação from 154 to
		// 281, and Ordenação from 284 to 456.
		panel5.setBounds(2, 226, 149, 76);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Situação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- chkSitTrabalhando ----
			chkSitTrabalhando.setText("Trabalhando");
			chkSitTrabalhando.setSelectDefault(true);
			panel6.add(chkSitTrabalhando);
			chkSitTrabalhando.setBounds(new Rectangle(new Point(9, 14), chkSitTrabalhando.getPreferredSize()));

			//---- chkSitFerias ----
			chkSitFerias.setText("Em férias");
			chkSitFerias.setSelected(true);
			chkSitFerias.setSelectDefault(true);
			panel6.add(chkSitFerias);
			// Férias is placed lowest at y 50 and Afastado between at y 32, so the on-screen order
			// differs from both the add order and the codes 0, 1, 2.
			chkSitFerias.setBounds(new Rectangle(new Point(9, 50), chkSitFerias.getPreferredSize()));

			//---- chkSitAfastado ----
			chkSitAfastado.setText("Afastado");
			chkSitAfastado.setSelected(true);
			chkSitAfastado.setSelectDefault(true);
			panel6.add(chkSitAfastado);
			chkSitAfastado.setBounds(new Rectangle(new Point(9, 32), chkSitAfastado.getPreferredSize()));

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
		panel6.setBounds(154, 226, 127, 76);

		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Ordenação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			//---- rdoCodigoTrabalhador ----
			rdoCodigoTrabalhador.setText("Código do trabalhador");
			rdoCodigoTrabalhador.setSelectDefault(true);
			rdoCodigoTrabalhador.setSelected(true);
			panel8.add(rdoCodigoTrabalhador);
			rdoCodigoTrabalhador.setBounds(new Rectangle(new Point(8, 16), rdoCodigoTrabalhador.getPreferredSize()));

			//---- rdoCentroCusto ----
			rdoCentroCusto.setText("Centro de custo");
			panel8.add(rdoCentroCusto);
			// Centro de custo is placed at y 52, below Nome at y 34, so the visual order matches
			// the codes 0, 1, 2 rather than the add order.
			rdoCentroCusto.setBounds(new Rectangle(new Point(8, 52), rdoCentroCusto.getPreferredSize()));

			//---- rdoNomeTrabalhador ----
			rdoNomeTrabalhador.setText("Nome do trabalhador");
			panel8.add(rdoNomeTrabalhador);
			rdoNomeTrabalhador.setBounds(new Rectangle(new Point(8, 34), rdoNomeTrabalhador.getPreferredSize()));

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
		panel8.setBounds(284, 226, 172, 76);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Exibir pontos:", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- rdoConsistentes ----
			rdoConsistentes.setText("Consistentes");
			rdoConsistentes.setSelectDefault(true);
			rdoConsistentes.setSelected(true);
			panel9.add(rdoConsistentes);
			rdoConsistentes.setBounds(new Rectangle(new Point(8, 16), rdoConsistentes.getPreferredSize()));

			//---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			panel9.add(rdoAmbos);
			rdoAmbos.setBounds(new Rectangle(new Point(8, 52), rdoAmbos.getPreferredSize()));

			//---- rdoInconsistentes ----
			rdoInconsistentes.setText("Inconsistentes");
			panel9.add(rdoInconsistentes);
			// Inconsistentes is placed at y 34, between Consistentes and Ambos, matching the
			// tipoExibicao codes 0, 1, 2 from top to bottom.
			rdoInconsistentes.setBounds(new Rectangle(new Point(8, 34), rdoInconsistentes.getPreferredSize()));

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
		// Exibir pontos is the only panel on the last row; nothing occupies the area to its right.
		panel9.setBounds(2, 301, 149, 76);

		{ // compute preferred size
			// The same edge scan over the content pane gives a width of 456, the right edge of
			// both panel2 (2 + 454) and panel8 (284 + 172), and a height of 377, the bottom of
			// panel9 (301 + 76).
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
		// pack sizes the window to the content pane's preferred size computed just above, so that
		// computation must come first.
		pack();
		// Centering relies on pack having already given the window its final size.
		setLocationRelativeTo(getOwner());
		//
		ButtonGroup grupoOrdem = new ButtonGroup();
		grupoOrdem.add(rdoCodigoTrabalhador);
		grupoOrdem.add(rdoCentroCusto);
		grupoOrdem.add(rdoNomeTrabalhador);
		//
		ButtonGroup grupoExibir = new ButtonGroup();
		grupoExibir.add(rdoConsistentes);
		grupoExibir.add(rdoAmbos);
		grupoExibir.add(rdoInconsistentes);

		//--------------------------------------------------------
		//DAO da tabela fc10
		this.fc10dao = RootDAO.factory.getFc10DAO();
		//--------------------------------------------------------
		// 1) Trabalhadores ---------------------------------------------------------------------------------------
		this.controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
		// The code field and name label are bound to the ab83codigo and ab83nome properties; the
		// ButtonList configured next uses the same properties in its "property;caption" column
		// strings.
		this.controleAb83trabIni.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
		this.controleAb83trabIni.adicionaComponente(this.lblAb83nomeIni, "ab83nome");
		//
		this.controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
		this.controleAb83trabFim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
		this.controleAb83trabFim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");
		//
		this.btlAb83.configurarButtonList(
				this,
				"Trabalhadores",
				new String[] { "ab83codigo;Código", "ab83nome;Nome" },
				this.controleAb83trabIni,
				this.controleAb83trabFim);
		// 2) Centro de Custo ---------------------------------------------------------------------------------------
		this.controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		// Same wiring as the worker range, using Ab20 with ab20codigo and ab20nome.
		this.controleAb20ccIni.adicionaComponente(this.nvgAb20ccIni, "ab20codigo");
		this.controleAb20ccIni.adicionaComponente(this.lblAb20nomeIni, "ab20nome");
		//
		this.controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		this.controleAb20ccFim.adicionaComponente(this.nvgAb20ccFim, "ab20codigo");
		this.controleAb20ccFim.adicionaComponente(this.lblAb20nomeFim, "ab20nome");
		//
		this.btlAb20.configurarButtonList(
				this,
				"Centro de Custo",
				new String[] { "ab20codigo;Código", "ab20nome;Nome" },
				this.controleAb20ccIni,
				this.controleAb20ccFim);
		// 3) Horários ---------------------------------------------------------------------------------------------
		this.controleAb89horIni = new ControleDeNavegacao(Ab89.class);
		// Same wiring again, using Ab89 with ab89codigo and ab89nome.
		this.controleAb89horIni.adicionaComponente(this.nvgAb89horIni, "ab89codigo");
		this.controleAb89horIni.adicionaComponente(this.lblAb89horIni, "ab89nome");
		//
		this.controleAb89horFim = new ControleDeNavegacao(Ab89.class);
		this.controleAb89horFim.adicionaComponente(this.nvgAb89horFim, "ab89codigo");
		this.controleAb89horFim.adicionaComponente(this.lblAb89horFim, "ab89nome");
		//
		this.btlAb89.configurarButtonList(
				this,
				"Horários",
				new String[] { "ab89codigo;Código", "ab89nome;Nome" },
				this.controleAb89horIni,
				this.controleAb89horFim);
		// 4) Datas exibirão o valor default
		this.txtDataIni.setExibeDefault(true);
		// With setExibeDefault enabled on both date fields, they start out showing their default
		// values instead of being empty.
		this.txtDataFin.setExibeDefault(true);
		//
		//superclasse
		super.setComponenteFocoInicial(this.nvgAb83trabIni);
		// The focus order follows the on-screen top-to-bottom order within each panel
		// (Trabalhando, Afastado, Férias, and code, name, cost center), not the order in which
		// components were added.
		super.setFocusOrder(this.nvgAb83trabIni, this.nvgAb83trabFim, this.nvgAb20ccIni, this.nvgAb20ccFim, this.nvgAb89horIni, this.nvgAb89horFim, this.txtDataIni, this.txtDataFin, this.chkSitTrabalhando, this.chkSitAfastado, this.chkSitFerias, this.rdoCodigoTrabalhador, this.rdoNomeTrabalhador, this.rdoCentroCusto, this.rdoConsistentes,
				this.rdoInconsistentes, this.rdoAmbos);
	}

	@Override
	protected void windowLoad() {
		// All three pairs are in one try block, so if the first inicialFinal call throws, the
		// remaining pairs are not linked.
		try {
			//Monta o select das três listas.
			ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(this.controleAb20ccIni, this.controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(this.controleAb89horIni, this.controleAb89horFim);
		} catch (Exception e) {
			// Load failures are reported through TelaErro instead of propagating, so the window
			// still opens.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}

	@Override
	protected void executaImprimir() throws Exception {
		//colocar nos parametros o titulo do relatorio e o periodo informado
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Both parameters are added before the thread starts so that the getParametros() call
		// inside execucao includes them; PERIODO uses the raw text of the date fields, not the
		// parsed dates.
		super.addParametro("PERIODO", "Período: " + this.txtDataIni.getText() + " à " + this.txtDataFin.getText());
		//
		(new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCA2002BO sca2002BO = ProcessoMultitec.factory.getSCA2002BO();
				// The business object receives this thread's control object through
				// setControleThread before the query runs.
				sca2002BO.setControleThread(this.getControleThread());
				//
				int tipoOrdenacao = (rdoCodigoTrabalhador.isSelected() ? 0 : rdoNomeTrabalhador.isSelected() ? 1 : 2);
				// Example: with Nome do trabalhador and Inconsistentes selected, tipoOrdenacao is
				// 1 and tipoExibicao is 1; with Centro de custo and Ambos, both fall through to 2.
				// These codes, the three range conditions from the ButtonLists, the situation set
				// and the two dates go to getDadosRelatorio, whose result is stored in print
				// before the method returns true.
				int tipoExibicao = (rdoConsistentes.isSelected() ? 0 : rdoInconsistentes.isSelected() ? 1 : 2);
				//
				print = sca2002BO.getDadosRelatorio(
						btlAb83.getWhereInicialFinal(), //faixa inicial e final do trabalhador 
						btlAb20.getWhereInicialFinal(), //faixa inicial e final do centro de custo 
						btlAb89.getWhereInicialFinal(), //faixa inicial e final do horário
						obterSituacaoTrabalhador(), //situações do trabalhador 
						txtDataIni.getValorDate(), //data inicial
						txtDataFin.getValorDate(), //data final
						tipoOrdenacao, //tipo de ordenação
						tipoExibicao, // tipo de exibição
						getParametros()); //parâmetros do relatório
				//
				return true;
			}
		}).iniciaExecucao();
	}

	/* ---------------------------------------------------------------------------------------------------
	 * metodos auxiliares
	 * --------------------------------------------------------------------------------------------------- */
	/**
	 * Monta o conjunto das situações de trabalhador selecionadas; sem nenhuma selecionada, usa todas.
	 * 
	 * @return conjunto com as situações selecionadas
	 */
	private Set<Integer> obterSituacaoTrabalhador() {
		// A new HashSet is built on each call, so changes in the checkboxes are reflected the next
		// time the report is run.
		Set<Integer> conjuntoSituacoes = new HashSet<Integer>();
		if (this.chkSitTrabalhando.isSelected()) {
			conjuntoSituacoes.add(0);
		}
		if (this.chkSitFerias.isSelected()) {
			conjuntoSituacoes.add(1);
		}
		if (this.chkSitAfastado.isSelected()) {
			conjuntoSituacoes.add(2);
		}
		// Example: with only Afastado checked the set is {2}; with no boxes checked it becomes {0,
		// 1, 2}, so the report is never filtered to an empty set of situations.
		if (conjuntoSituacoes.size() == 0) {
			conjuntoSituacoes.add(0);
			conjuntoSituacoes.add(1);
			conjuntoSituacoes.add(2);
		}
		return conjuntoSituacoes;
	}

	/* ---------------------------------------------------------------------------------------------------
	 * getters de componentes
	 * --------------------------------------------------------------------------------------------------- */
	public Panel getPanel2() {
		// The getters return the same component instances this screen uses, so any change a caller
		// makes to them affects the form and the values executaImprimir reads.
		return this.panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return this.nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return this.nvgAb83trabFim;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLblAb83nomeIni() {
		return this.lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return this.lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return this.btlAb83;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return this.nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return this.nvgAb20ccFim;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public Label getLblAb20nomeIni() {
		return this.lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return this.lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return this.btlAb20;
	}

	public Panel getPanel7() {
		return this.panel7;
	}

	public TextFieldNavegacao getNvgAb89horIni() {
		return this.nvgAb89horIni;
	}

	public TextFieldNavegacao getNvgAb89horFim() {
		return this.nvgAb89horFim;
	}

	public Label getLabel9() {
		return this.label9;
	}

	public Label getLabel10() {
		return this.label10;
	}

	public Label getLblAb89horIni() {
		return this.lblAb89horIni;
	}

	public Label getLblAb89horFim() {
		return this.lblAb89horFim;
	}

	public ButtonList getBtlAb89() {
		return this.btlAb89;
	}

	public Panel getPanel5() {
		return this.panel5;
	}

	public Label getLabel7() {
		return this.label7;
	}

	public Label getLabel8() {
		return this.label8;
	}

	public TextFieldData getTxtDataIni() {
		return this.txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return this.txtDataFin;
	}

	public Panel getPanel6() {
		return this.panel6;
	}

	public CheckBox getChkSitTrabalhando() {
		return this.chkSitTrabalhando;
	}

	public CheckBox getChkSitFerias() {
		return this.chkSitFerias;
	}

	public CheckBox getChkSitAfastado() {
		return this.chkSitAfastado;
	}

	public Panel getPanel8() {
		return this.panel8;
	}

	public RadioButton getRdoCodigoTrabalhador() {
		return this.rdoCodigoTrabalhador;
	}

	public RadioButton getRdoCentroCusto() {
		return this.rdoCentroCusto;
	}

	public RadioButton getRdoNomeTrabalhador() {
		return this.rdoNomeTrabalhador;
	}

	public Panel getPanel9() {
		return this.panel9;
	}

	/**
	 * Changing the selection of these buttons through the getters changes the tipoExibicao value
	 * sent to getDadosRelatorio.
	 */
	public RadioButton getRdoConsistentes() {
		return this.rdoConsistentes;
	}

	public RadioButton getRdoAmbos() {
		return this.rdoAmbos;
	}

	public RadioButton getRdoInconsistentes() {
		return this.rdoInconsistentes;
	}
}
