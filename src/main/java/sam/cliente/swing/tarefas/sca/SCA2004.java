/*
 * Builds a report filter dialog and produces the report from its choices. The constructor lays out
 * five panels by absolute position: code ranges for workers, cost centres and schedules, a date
 * period, and three situation check boxes. It then ties each range field to a navigation control
 * and a list button. windowLoad reads ten label strings that executaImprimir later passes as
 * report parameters. preImprimir refuses to print while Fc10DAO finds inconsistent records for the
 * same filter. executaImprimir then runs SCA2004BO on a worker thread and stores its result in the
 * inherited print field.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA2004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;

/**
 * Report screen whose controls are all created and positioned in initComponents, so every field
 * below is null until the constructor has run.
 */
@SuppressWarnings("serial")
public class SCA2004 extends TelaRelatorio {

	/**
	 * initComponents has to run before the report name is set, because getTxtNomeRelatorio is only
	 * filled in afterwards and the text is later read back as TITULO_RELATORIO.
	 */
	public SCA2004(Frame owner) {
		super(owner);
		setTitle("SCA2004 - Pontos Totalizados");
		initComponents();
		super.getTxtNomeRelatorio().setText("Pontos Totalizados");
	}

	/**
	 * Creates every component first and only then adds and positions them, so the data wiring at
	 * the end of the method can refer to any field.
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

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout no layout manager places children, so every component below needs its
		// own setBounds call or it stays at zero size.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Trabalhadores"));
			panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			// Width is fixed at 101 pixels while height comes from the field's preferred size, so
			// the row height follows the look and feel.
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
			lblAb83nomeIni.setBounds(143, 17, 253, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(143, 44, 253, 20);
			// The list button is 32 pixels tall from y 24, so it reaches y 56 and sits between the
			// Inicial row (17 to 37) and the Final row (44 to 64), serving both fields.
			panel2.add(btlAb83);
			btlAb83.setBounds(403, 24, 40, 32);

			{ // compute preferred size
				// A null-layout panel reports no useful preferred size by itself, so it is built
				// from the farthest right and bottom edge of any child plus the right and bottom
				// insets. For panel2 the widest edge is the button at 403 + 40 = 443 and the
				// lowest is the name label at 44 + 20 = 64. Left and top insets are not added
				// because child coordinates already start inside them.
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
		// The explicit 454 by 76 bounds decide where panel2 appears in the null-layout content
		// pane. The preferred size computed above matters only to callers that ask for it.
		panel2.setBounds(3, 1, 454, 76);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Centro de Custo"));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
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
			lblAb20nomeIni.setBounds(122, 17, 274, 20);

			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 44, 274, 20);
			panel3.add(btlAb20);
			// Same placement as the worker list button but one pixel taller (33 against 32).
			btlAb20.setBounds(403, 24, 40, 33);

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
		panel3.setBounds(3, 76, 454, 76);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder("Hor\u00e1rio"));
			panel7.setLayout(null);

			//---- nvgAb89horIni ----
			nvgAb89horIni.setMaxLength(5);
			panel7.add(nvgAb89horIni);
			// Unlike the worker and cost centre fields, these schedule fields use a fixed height
			// of 20 instead of the preferred height.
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
			lblAb89horIni.setBounds(108, 17, 288, 20);

			//---- lblAb89horFim ----
			lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAb89horFim);
			lblAb89horFim.setBounds(108, 44, 288, 20);
			panel7.add(btlAb89);
			btlAb89.setBounds(403, 24, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel7.getComponentCount(); i++) {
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
		panel7.setBounds(3, 151, 454, 76);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder("Per\u00edodo"));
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
			txtDataIni.setBounds(40, 17, 99, 20);
			panel5.add(txtDataFin);
			txtDataFin.setBounds(40, 44, 99, 20);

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
		// The period panel is only 149 wide, so the situation panel can sit beside it at x 155 in
		// the same row starting at y 226.
		panel5.setBounds(3, 226, 149, 76);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder("Situa\u00e7\u00e3o"));
			panel6.setLayout(null);

			//---- chkSitTrabalhando ----
			chkSitTrabalhando.setText("Trabalhando");
			chkSitTrabalhando.setSelectDefault(true);
			panel6.add(chkSitTrabalhando);
			// The three boxes are stacked by y position, Trabalhando at 14, Afastado at 32 and Em
			// férias at 50, so the screen order differs from the order they are built in.
			chkSitTrabalhando.setBounds(new Rectangle(new Point(9, 14), chkSitTrabalhando.getPreferredSize()));

			//---- chkSitFerias ----
			chkSitFerias.setText("Em f\u00e9rias");
			chkSitFerias.setSelected(true);
			chkSitFerias.setSelectDefault(true);
			panel6.add(chkSitFerias);
			chkSitFerias.setBounds(new Rectangle(new Point(9, 50), chkSitFerias.getPreferredSize()));

			//---- chkSitAfastado ----
			chkSitAfastado.setText("Afastado");
			chkSitAfastado.setSelected(true);
			chkSitAfastado.setSelectDefault(true);
			panel6.add(chkSitAfastado);
			// Placed at y 32, between the other two boxes. The focus order set at the end of the
			// method follows this on-screen order, with Afastado before Em férias.
			chkSitAfastado.setBounds(new Rectangle(new Point(9, 32), chkSitAfastado.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++) {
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
		panel6.setBounds(155, 226, 115, 76);

		{ // compute preferred size
			// Same edge calculation for the whole content pane. The rightmost panels end at 3 +
			// 454 = 457 and the bottom row ends at 226 + 76 = 302, so the preferred size is 457 by
			// 302 plus the right and bottom insets.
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
		// pack() sizes the window from the content pane's preferred size computed just above.
		// Centring on the owner comes after it so the final size is used.
		pack();
		setLocationRelativeTo(getOwner());

		// The DAOs are kept in fields: windowLoad uses ab01dao and preImprimir uses fc10dao.
		ab01dao = RootDAO.factory.getAb01DAO();
		fc10dao = RootDAO.factory.getFc10DAO();

		// Each navigation control binds a code field and a name label to properties of the given
		// class by name, so typing a code can fill the matching label. The initial and final
		// controls of a range are separate objects.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// The list button receives both controls of the range. Each column spec is a
		// "property;header" pair separated by a semicolon.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] {"ab83codigo;Código", "ab83nome;Nome"}, controleAb83trabIni, controleAb83trabFim);

		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] {"ab20codigo;Código", "ab20nome;Nome"}, controleAb20ccIni, controleAb20ccFim);

		controleAb89horIni = new ControleDeNavegacao(Ab89.class);
		controleAb89horIni.adicionaComponente(nvgAb89horIni, "ab89codigo");
		controleAb89horIni.adicionaComponente(lblAb89horIni, "ab89nome");

		controleAb89horFim = new ControleDeNavegacao(Ab89.class);
		controleAb89horFim.adicionaComponente(nvgAb89horFim, "ab89codigo");
		controleAb89horFim.adicionaComponente(lblAb89horFim, "ab89nome");

		btlAb89.configurarButtonList(this, "Horários", new String[] {"ab89codigo;Código", "ab89nome;Nome"}, controleAb89horIni, controleAb89horFim);

		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);

		//Foco inicial
		this.setComponenteFocoInicial(nvgAb83trabIni);

		//Ordem dos campos
		this.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, nvgAb20ccIni, nvgAb20ccFim, nvgAb89horIni, nvgAb89horFim, txtDataIni, txtDataFin, chkSitTrabalhando, chkSitAfastado, chkSitFerias);
	}

	@Override
	protected void windowLoad() {
		try {
			// Each range's initial and final controls are handed over as a pair. Every
			// btl*.getWhereInicialFinal call later depends on these same pairs.
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb89horIni, controleAb89horFim);

			// Ten strings are read from Ab01DAO under keys AB891DIV0 to AB891DIV4 and AB891COM0 to
			// AB891COM4, all in the AB891 group. If any step throws, the remaining lookups are
			// skipped. The fields not yet loaded stay null and executaImprimir passes them on as
			// null.
			div0 = ab01dao.findOneStringByCcp("AB891DIV0", "AB891");
			div1 = ab01dao.findOneStringByCcp("AB891DIV1", "AB891");
			div2 = ab01dao.findOneStringByCcp("AB891DIV2", "AB891");
			div3 = ab01dao.findOneStringByCcp("AB891DIV3", "AB891");
			div4 = ab01dao.findOneStringByCcp("AB891DIV4", "AB891");

			com0 = ab01dao.findOneStringByCcp("AB891COM0", "AB891");
			com1 = ab01dao.findOneStringByCcp("AB891COM1", "AB891");
			com2 = ab01dao.findOneStringByCcp("AB891COM2", "AB891");
			com3 = ab01dao.findOneStringByCcp("AB891COM3", "AB891");
			com4 = ab01dao.findOneStringByCcp("AB891COM4", "AB891");
		} catch (Exception e) {
			// Errors are reported to the user and not rethrown, so the window still opens after a
			// failed load.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}

	@Override
	protected boolean preImprimir() {
		// Runs the same filter the report will use: date values, the three range where clauses and
		// the situation set. A true result stops printing before any report work starts.
		if (fc10dao.existePontosInconsistentesByRelatorio(txtDataIni.getValorDate(), txtDataFin.getValorDate(), btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(), obterSituacaoTrabalhador())) {
			Mensagem.exibirMensagem("Existem pontos inconsistentes para o filtro informado.", TipoMensagem.WARNING);
			// Returning false cancels the print. Focus returns to the first worker field so the
			// user can adjust the filter.
			nvgAb83trabIni.requestFocus();
			return false;
		}
		// Only when no inconsistent records are found does the base class's own pre-print check
		// decide.
		return super.preImprimir();
	}

	@Override
	protected void executaImprimir() throws Exception {
		// The title is read from the report name field, so any edit the user makes to the text set
		// in the constructor is what the report shows.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// The period line is built from the raw text of the date fields, while the query below
		// uses getValorDate. The printed period therefore shows exactly what was typed.
		super.addParametro("PERIODO", "Período: "+txtDataIni.getText()+" à "+txtDataFin.getText());

		// The DIV and COM strings loaded in windowLoad are passed unchanged. They must be added
		// before getParametros is read inside the worker thread.
		super.addParametro("DIV0", div0);
		super.addParametro("DIV1", div1);
		super.addParametro("DIV2", div2);
		super.addParametro("DIV3", div3);
		super.addParametro("DIV4", div4);

		super.addParametro("COM0", com0);
		super.addParametro("COM1", com1);
		super.addParametro("COM2", com2);
		super.addParametro("COM3", com3);
		super.addParametro("COM4", com4);

		// The query runs inside a MultitecSwingThread that shows "Aguarde... ". iniciaExecucao
		// starts it, and execucao returning true is the success result.
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCA2004BO sca2004BO = ProcessoMultitec.factory.getSCA2004BO();
				// The thread's control object is passed to the BO before the query starts, which
				// links the BO to this worker thread.
				sca2004BO.setControleThread(this.getControleThread());

				// The BO takes its arguments in a different order from the Fc10DAO check: the
				// three where clauses, then situations, then the two dates, then the parameter
				// map. The result is stored in the inherited print field.
				print = sca2004BO.getDadosRelatorio(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(), obterSituacaoTrabalhador(), txtDataIni.getValorDate(), txtDataFin.getValorDate(), getParametros());

				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Turns the check boxes into situation codes: Trabalhando 0, Em férias 1, Afastado 2. For
	 * example, only Em férias checked gives {1}. With none checked the set falls back to {0, 1,
	 * 2}, so the filter never ends up empty. The boxes are read at each call, both in preImprimir
	 * and in the worker thread.
	 */
	private Set<Integer> obterSituacaoTrabalhador() {
		Set<Integer> situacaoTrabalhador = new HashSet<Integer>();
		if (chkSitTrabalhando.isSelected())
			situacaoTrabalhador.add(0);

		if (chkSitFerias.isSelected())
			situacaoTrabalhador.add(1);

		if (chkSitAfastado.isSelected())
			situacaoTrabalhador.add(2);

		// An empty selection is treated like selecting every situation instead of sending an empty
		// set to the queries.
		if (situacaoTrabalhador.size() == 0) {
			situacaoTrabalhador.add(0);
			situacaoTrabalhador.add(1);
			situacaoTrabalhador.add(2);
		}
		return situacaoTrabalhador;
	}

	/**
	 * Both DAOs are obtained from RootDAO.factory in initComponents.
	 */
	private Ab01DAO ab01dao;
	private Fc10DAO fc10dao;

	/**
	 * Label strings loaded by windowLoad and sent as report parameters DIV0 to DIV4; each stays
	 * null if its lookup did not run.
	 */
	private String div0;
	private String div1;
	private String div2;
	private String div3;
	private String div4;

	/**
	 * Loaded the same way and sent as COM0 to COM4.
	 */
	private String com0;
	private String com1;
	private String com2;
	private String com3;
	private String com4;

	//Declaração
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
	private CheckBox chkSitTrabalhando;
	private CheckBox chkSitFerias;
	private CheckBox chkSitAfastado;
	/**
	 * Navigation controls built in initComponents and paired per range in windowLoad. Each pair is
	 * also registered with its list button, which builds the where clause used for printing.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb89horIni;
	private ControleDeNavegacao controleAb89horFim;

	/**
	 * Plain accessors that return the components created in initComponents; they return null
	 * before it has run.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public TextFieldNavegacao getNvgAb89horIni() {
		return nvgAb89horIni;
	}

	public TextFieldNavegacao getNvgAb89horFim() {
		return nvgAb89horFim;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLblAb89horIni() {
		return lblAb89horIni;
	}

	public Label getLblAb89horFim() {
		return lblAb89horFim;
	}

	public ButtonList getBtlAb89() {
		return btlAb89;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public CheckBox getChkSitTrabalhando() {
		return chkSitTrabalhando;
	}

	public CheckBox getChkSitFerias() {
		return chkSitFerias;
	}

	public CheckBox getChkSitAfastado() {
		return chkSitAfastado;
	}
}
