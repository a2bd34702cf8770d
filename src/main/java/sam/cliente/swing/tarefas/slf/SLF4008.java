/*
 * Builds and runs a report dialog listing entries by CFOP and UF. The user picks a CFOP range and
 * a UF range through navigation fields, a date period, an entry or exit operation, and up to six
 * value columns from combo boxes. initComponents lays out the widgets at fixed positions and then
 * wires the navigation controls and the radio group. windowLoad fills the combos, and
 * executaImprimir turns the selections into report parameters and runs the business query on a
 * worker thread, storing the result in the inherited print field. The two private lookup methods
 * turn one combo position into a column name and a header, so both tables must stay aligned with
 * the combo items.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF4008BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa60;
import sam.vo.cgs.Ab13;

/**
 * Inherits the report name field, the parameter map, focus helpers and the print hook from
 * TelaRelatorio; this class only supplies the filters and the query call.
 */
public class SLF4008 extends TelaRelatorio {
	/**
	 * Despite its name, this panel holds the CFOP range controls, as its titled border shows.
	 */
	private Panel pnlControleAa82;
	private Label lblCfopI;
	private TextFieldNavegacao nvgAb13Ini;
	private Label lblCfopF;
	private TextFieldNavegacao nvgAb13Fin;
	private ButtonList btlAb13;
	private Label lblAb13descrI;
	private Label lblAb13descrF;
	private Panel panel3;
	private RadioButton rdoEntrada;
	private RadioButton rdoSaida;
	private Panel pnlPerido;
	private Label label3;
	private Label label4;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel panel4;
	/**
	 * Each combo picks one optional value column; the six slots map in order to the CPOVALOR1..6
	 * parameters and to the six column arguments of getRelatorio.
	 */
	private ComboBox cmbValor1;
	private ComboBox cmbValor2;
	private ComboBox cmbValor3;
	private ComboBox cmbValor4;
	private ComboBox cmbValor5;
	private ComboBox cmbValor6;
	private Panel panel2;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgAa60F;
	private TextFieldNavegacao nvgAa60I;
	private ButtonList btlAa60;
	private Label lblAa60nomeI;
	private Label lblAa60nomeF;
	/**
	 * Each control binds one navigation field and one description label to properties of an entity
	 * class; all four are created at the end of initComponents and paired in windowLoad.
	 */
	private ControleDeNavegacao controleAb13Ini;
	private ControleDeNavegacao controleAb13Fin;
	private ControleDeNavegacao controleAa60Ini;
	private ControleDeNavegacao controleAa60Fin;

	/**
	 * The report name is set after initComponents and ends in Entradas because rdoEntrada starts
	 * selected, which is the same text comporTitulo would build.
	 */
	public SLF4008(Frame owner) {
		super(owner);
		super.setTitle("SLF4008 - Lançamentos por CFOP e UF");
		initComponents();
		super.getTxtNomeRelatorio().setValor("Lançamentos por CFOP e UF - Entradas");
	}

	/**
	 * Creates every widget, places each one with absolute bounds, and then, after the designer
	 * block, adds the radio group, navigation controls and focus order, all of which depend on the
	 * widgets already existing.
	 */
	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		pnlControleAa82 = new Panel();
		lblCfopI = new Label();
		nvgAb13Ini = new TextFieldNavegacao();
		lblCfopF = new Label();
		nvgAb13Fin = new TextFieldNavegacao();
		btlAb13 = new ButtonList();
		lblAb13descrI = new Label();
		lblAb13descrF = new Label();
		panel3 = new Panel();
		rdoEntrada = new RadioButton();
		rdoSaida = new RadioButton();
		pnlPerido = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		panel4 = new Panel();
		cmbValor1 = new ComboBox();
		cmbValor2 = new ComboBox();
		cmbValor3 = new ComboBox();
		cmbValor4 = new ComboBox();
		cmbValor5 = new ComboBox();
		cmbValor6 = new ComboBox();
		panel2 = new Panel();
		label6 = new Label();
		label7 = new Label();
		nvgAa60F = new TextFieldNavegacao();
		nvgAa60I = new TextFieldNavegacao();
		btlAa60 = new ButtonList();
		lblAa60nomeI = new Label();
		lblAa60nomeF = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child needs explicit bounds, and each panel's preferred size
		// has to be computed by hand in the blocks below.
		contentPane.setLayout(null);

		//======== pnlControleAa82 ========
		{
			pnlControleAa82.setBorder(new TitledBorder(null, "CFOP", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa82.setLayout(null);

			//---- lblCfopI ----
			lblCfopI.setText("Inicial");
			pnlControleAa82.add(lblCfopI);
			lblCfopI.setBounds(new Rectangle(new Point(8, 23), lblCfopI.getPreferredSize()));

			//---- nvgAb13Ini ----
			nvgAb13Ini.setMaxLength(4);
			// Code fields take at most four characters; the lowered labels to the right show the
			// matching description once the navigation controls are bound.
			pnlControleAa82.add(nvgAb13Ini);
			nvgAb13Ini.setBounds(38, 17, 59, nvgAb13Ini.getPreferredSize().height);

			//---- lblCfopF ----
			lblCfopF.setText("Final");
			pnlControleAa82.add(lblCfopF);
			lblCfopF.setBounds(new Rectangle(new Point(8, 47), lblCfopF.getPreferredSize()));

			//---- nvgAb13Fin ----
			nvgAb13Fin.setMaxLength(4);
			pnlControleAa82.add(nvgAb13Fin);
			nvgAb13Fin.setBounds(38, 41, 59, nvgAb13Fin.getPreferredSize().height);

			//---- btlAb13 ----
			pnlControleAa82.add(btlAb13);
			btlAb13.setBounds(524, 22, 40, 31);

			//---- lblAb13descrI ----
			lblAb13descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa82.add(lblAb13descrI);
			lblAb13descrI.setBounds(100, 17, 420, 20);

			//---- lblAb13descrF ----
			lblAb13descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa82.add(lblAb13descrF);
			lblAb13descrF.setBounds(100, 41, 420, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the furthest right and bottom edge among the children; for
				// this panel btlAb13 ends at 524+40=564 and lblAb13descrF at 41+20=61, so the size
				// is at least 564 by 61 before insets.
				for(int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Child bounds are measured from the panel origin, so left and top border space is
				// already inside the coordinates and only the right and bottom insets are added.
				Insets insets = pnlControleAa82.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa82.setMinimumSize(preferredSize);
				pnlControleAa82.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa82);
		// Rows on the content pane: CFOP across the top at y 2, then UF, period and operation side
		// by side at y 73 (x 3, 350, 494), then the values panel at y 145.
		pnlControleAa82.setBounds(3, 2, 571, 70);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- rdoEntrada ----
			rdoEntrada.setText("Entrada");
			rdoEntrada.setSelectDefault(true);
			// Entry is the starting operation, which the constructor's initial report name relies
			// on.
			rdoEntrada.setSelected(true);
			// Both radio buttons only rebuild the report title on click; the operation itself is
			// read from rdoEntrada when printing.
			rdoEntrada.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoEntradaActionPerformed(e);
				}
			});
			panel3.add(rdoEntrada);
			rdoEntrada.setBounds(10, 20, rdoEntrada.getPreferredSize().width, 17);

			//---- rdoSaida ----
			rdoSaida.setText("Sa\u00edda");
			rdoSaida.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoSaidaActionPerformed(e);
				}
			});
			panel3.add(rdoSaida);
			rdoSaida.setBounds(10, 42, rdoSaida.getPreferredSize().width, 17);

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
		panel3.setBounds(494, 73, 80, 70);

		//======== pnlPerido ========
		{
			pnlPerido.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			pnlPerido.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			pnlPerido.add(label3);
			label3.setBounds(6, 23, label3.getPreferredSize().width, 13);

			//---- label4 ----
			label4.setText("Final");
			pnlPerido.add(label4);
			label4.setBounds(6, 50, label4.getPreferredSize().width, 13);
			pnlPerido.add(txtDataInicial);
			txtDataInicial.setBounds(35, 16, 100, txtDataInicial.getPreferredSize().height);
			pnlPerido.add(txtDataFinal);
			txtDataFinal.setBounds(35, 43, 100, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPerido.getComponentCount(); i++) {
					Rectangle bounds = pnlPerido.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPerido.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPerido.setMinimumSize(preferredSize);
				pnlPerido.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPerido);
		pnlPerido.setBounds(350, 73, 143, 70);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);
			panel4.add(cmbValor1);
			// The six combos form three columns of two rows, each 182 wide, at x 6, 195 and 383.
			cmbValor1.setBounds(6, 20, 182, 21);
			panel4.add(cmbValor2);
			cmbValor2.setBounds(6, 47, 182, cmbValor2.getPreferredSize().height);
			panel4.add(cmbValor3);
			cmbValor3.setBounds(195, 20, 182, 21);
			panel4.add(cmbValor4);
			cmbValor4.setBounds(195, 47, 182, cmbValor4.getPreferredSize().height);
			panel4.add(cmbValor5);
			cmbValor5.setBounds(383, 20, 182, 21);
			panel4.add(cmbValor6);
			cmbValor6.setBounds(383, 47, 182, 21);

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
		panel4.setBounds(3, 145, 571, 78);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("UF"));
			panel2.setLayout(null);

			//---- label6 ----
			label6.setText("Inicial");
			panel2.add(label6);
			label6.setBounds(6, 23, 27, 14);

			//---- label7 ----
			label7.setText("Final");
			panel2.add(label7);
			label7.setBounds(6, 48, 22, 14);

			//---- nvgAa60F ----
			nvgAa60F.setMaxLength(2);
			// UF fields accept at most two characters.
			panel2.add(nvgAa60F);
			nvgAa60F.setBounds(36, 42, 46, 20);

			//---- nvgAa60I ----
			nvgAa60I.setMaxLength(2);
			panel2.add(nvgAa60I);
			nvgAa60I.setBounds(36, 17, 46, 20);

			//---- btlAa60 ----
			panel2.add(btlAa60);
			btlAa60.setBounds(300, 25, 38, 31);

			//---- lblAa60nomeI ----
			lblAa60nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAa60nomeI);
			lblAa60nomeI.setBounds(84, 17, 213, 20);

			//---- lblAa60nomeF ----
			lblAa60nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAa60nomeF);
			lblAa60nomeF.setBounds(84, 42, 213, 20);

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
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 73, 346, 70);

		{ // compute preferred size
			// The content pane gets its preferred size the same way, so pack sizes the window to
			// cover every panel.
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
		pack();
		// Positioning runs after pack so centering uses the final window size.
		setLocationRelativeTo(getOwner());

		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-END:initComponents
		ButtonGroup groupOperacao = new ButtonGroup();
		groupOperacao.add(rdoEntrada);
		groupOperacao.add(rdoSaida);

		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);

		// Initial and final UF controls bind their field to aa60uf and their label to aa60nome of
		// Aa60.
		controleAa60Ini = new ControleDeNavegacao(Aa60.class);
		controleAa60Ini.adicionaComponente(nvgAa60I , "aa60uf");
		controleAa60Ini.adicionaComponente(lblAa60nomeI, "aa60nome");

		controleAa60Fin = new ControleDeNavegacao(Aa60.class);
		controleAa60Fin.adicionaComponente(nvgAa60F , "aa60uf");
		controleAa60Fin.adicionaComponente(lblAa60nomeF, "aa60nome");

		// The button list receives both UF controls; each column spec joins a property name and a
		// caption with a semicolon.
		btlAa60.configurarButtonList(this, "UF", new String[] {"aa60uf;UF"}, controleAa60Ini, controleAa60Fin);

		controleAb13Ini = new ControleDeNavegacao(Ab13.class);
		controleAb13Ini.adicionaComponente(nvgAb13Ini, "ab13codigo");
		controleAb13Ini.adicionaComponente(lblAb13descrI, "ab13descr");

		controleAb13Fin = new ControleDeNavegacao(Ab13.class);
		controleAb13Fin.adicionaComponente(nvgAb13Fin, "ab13codigo");
		controleAb13Fin.adicionaComponente(lblAb13descrF, "ab13descr");

		// Later, btlAb13.getWhereInicialFinal and btlAa60.getWhereInicialFinal supply the CFOP and
		// UF range filters passed to the query.
		btlAb13.configurarButtonList(this, "CFOP", new String[] {"ab13codigo;Código", "ab13descr;Descrição"}, controleAb13Ini, controleAb13Fin);

		super.setComponenteFocoInicial(nvgAb13Ini);

		// Tab order runs CFOP range, UF range, dates, operation, then the six value combos in slot
		// order.
		super.setFocusOrder(nvgAb13Ini,
				nvgAb13Fin,
				nvgAa60I,
				nvgAa60F,
				txtDataInicial,
				txtDataFinal,
				rdoEntrada,
				rdoSaida,
				cmbValor1,
				cmbValor2,
				cmbValor3,
				cmbValor4,
				cmbValor5,
				cmbValor6);

	}

	/**
	 * Pairs each initial and final control, then loads the value choices; this runs on window
	 * load, after all controls exist.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb13Ini, controleAb13Fin);
		ControleDeNavegacao.inicialFinal(controleAa60Ini, controleAa60Fin);

		// Index order matters: after the leading blank item, each label's two-digit prefix equals
		// the position that selecionarCampo and selecionarNomeCampo map, from 00 to 20.
		Object[] objs = {"",
				"00-Valor contábil",
				"01-Taxa ICMS",
				"02-BC ICMS",
				"03-ICMS",
				"04-Isentas ICMS",
				"05-Outras ICMS",
				"06-BC IPI",
				"07-IPI",
				"08-Isentas IPI",
				"09-Outras IPI",
				"10-BC ICMS ST",
				"11-Taxa ICMS ST",
				"12-ICMS ST",
				"13-Frete",
				"14-Seguro",
				"15-PIS/COFINS",
				"16-Compl. Valor e/ou ICMS",
				"17-Serviços não-tributados",
				"18-Outras despesas",
				"19-Outros Impostos GIA",
				"20-Dipam B"};

		// All six combos share the same item array, so any value can be chosen in any slot.
		cmbValor1.addItens(objs);
		cmbValor2.addItens(objs);
		cmbValor3.addItens(objs);
		cmbValor4.addItens(objs);
		cmbValor5.addItens(objs);
		cmbValor6.addItens(objs);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added on the calling thread before the worker starts, so the report
		// header reflects the selections at click time.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		super.addParametro("PERIODO", "Período: "+txtDataInicial.getText()+" a "+txtDataFinal.getText());

		// Each header is derived from the combo's leading number; for example, choosing "07-IPI"
		// gives position 7 and header "IPI", while a null or unmapped position gives null.
		super.addParametro("CPOVALOR1", selecionarNomeCampo(cmbValor1.getStartNumber(2)));
		super.addParametro("CPOVALOR2", selecionarNomeCampo(cmbValor2.getStartNumber(2)));
		super.addParametro("CPOVALOR3", selecionarNomeCampo(cmbValor3.getStartNumber(2)));
		super.addParametro("CPOVALOR4", selecionarNomeCampo(cmbValor4.getStartNumber(2)));
		super.addParametro("CPOVALOR5", selecionarNomeCampo(cmbValor5.getStartNumber(2)));
		super.addParametro("CPOVALOR6", selecionarNomeCampo(cmbValor6.getStartNumber(2)));

		// The query runs on a worker thread behind a wait message; the false argument and
		// iniciaExecucao control how it is started.
		new MultitecSwingThread("Aguarde... Carregando os dados", false) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SLF4008BO bo = ProcessoMultitec.factory.getSLF4008BO();
				// The business object receives this thread's control before the query runs.
				bo.setControleThread(this.getControleThread());

				// Operation is 0 for entries and 1 for exits; the six column arguments are built
				// from the same positions as CPOVALOR1..6 in the same order, so a column and its
				// header always match.
				print = bo.getRelatorio(rdoEntrada.isSelected() ? 0 : 1,
						txtDataInicial.getValorDate(), txtDataFinal.getValorDate(),
						btlAa60.getWhereInicialFinal(), btlAb13.getWhereInicialFinal(),
						selecionarCampo(cmbValor1.getStartNumber(2)),
						selecionarCampo(cmbValor2.getStartNumber(2)),
						selecionarCampo(cmbValor3.getStartNumber(2)),
						selecionarCampo(cmbValor4.getStartNumber(2)),
						selecionarCampo(cmbValor5.getStartNumber(2)),
						selecionarCampo(cmbValor6.getStartNumber(2)),
						SLF4008.this.getParametros());
				// Returning true marks the run as finished after print has been assigned.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Both radio handlers share comporTitulo, which reads the current selection rather than the
	 * event.
	 */
	private void rdoEntradaActionPerformed(ActionEvent e) {
		comporTitulo();
	}

	private void rdoSaidaActionPerformed(ActionEvent e) {
		comporTitulo();
	}

	/**
	 * Rebuilds the report name from a fixed prefix plus " - Entradas" or " - Saídas", depending on
	 * the selected radio button.
	 */
	private void comporTitulo(){
		StringBuilder sb = new StringBuilder();
		sb.append("Lançamentos por CFOP e UF");
		if(rdoEntrada.isSelected()){
			sb.append(" - Entradas");
		}else{
			sb.append(" - Saídas");
		}
		super.getTxtNomeRelatorio().setValor(sb.toString());
	}

	/**
	 * Maps a combo position to a column name: null, and any position outside 0..20, return null;
	 * for example, 3 gives "ea04icms".
	 */
	private String selecionarCampo(Integer posicao){
		if(posicao == null){
			return null;
		}else if(posicao.equals(0)){
			return "ea04vlrcontabil";
		}else if(posicao.equals(1)){
			return "ea04txicms";
		}else if(posicao.equals(2)){
			return "ea04bcicms";
		}else if(posicao.equals(3)){
			return "ea04icms";
		}else if(posicao.equals(4)){
			return "ea04isentasicms";
		}else if(posicao.equals(5)){
			return "ea04outrasicms";
		}else if(posicao.equals(6)){
			return "ea04bcipi";
		}else if(posicao.equals(7)){
			return "ea04ipi";
		}else if(posicao.equals(8)){
			return "ea04isentasipi";
		}else if(posicao.equals(9)){
			return "ea04outrasipi";
		}else if(posicao.equals(10)){
			return "ea04bcicmsst";
		}else if(posicao.equals(11)){
			return "ea04txicmsst";
		}else if(posicao.equals(12)){
			return "ea04icmsst";
		}else if(posicao.equals(13)){
			// Positions 13 to 18 (Frete through Outras despesas) map to the ea04item991..999
			// columns, not to columns named after the values.
			return "ea04item991";
		}else if(posicao.equals(14)){
			return "ea04item992";
		}else if(posicao.equals(15)){
			return "ea04item993";
		}else if(posicao.equals(16)){
			return "ea04item997";
		}else if(posicao.equals(17)){
			return "ea04item998";
		}else if(posicao.equals(18)){
			return "ea04item999";
		}else if(posicao.equals(19)){
			return "ea04vlrgia";
		}else if(posicao.equals(20)){
			return "ea04vlrdipamb";
		}else{
			return null;
		}
	}

	/**
	 * Maps the same positions to the header text shown in the report; its branches must stay in
	 * step with selecionarCampo, and null or unmapped positions return null.
	 */
	private String selecionarNomeCampo(Integer posicao){
		if(posicao == null){
			return null;
		}else if(posicao.equals(0)){
			return "VLR CONTABIL";
		}else if(posicao.equals(1)){
			return "TX ICMS";
		}else if(posicao.equals(2)){
			return "BC ICMS";
		}else if(posicao.equals(3)){
			return "ICMS";
		}else if(posicao.equals(4)){
			return "ISENTAS ICMS";
		}else if(posicao.equals(5)){
			return "OUTRAS ICMS";
		}else if(posicao.equals(6)){
			return "BC IPI";
		}else if(posicao.equals(7)){
			return "IPI";
		}else if(posicao.equals(8)){
			return "ISENTAS IPI";
		}else if(posicao.equals(9)){
			return "OUTRAS IPI";
		}else if(posicao.equals(10)){
			return "BC ICMS ST";
		}else if(posicao.equals(11)){
			return "TX ICMS ST";
		}else if(posicao.equals(12)){
			return "ICMS ST";
		}else if(posicao.equals(13)){
			return "FRETE";
		}else if(posicao.equals(14)){
			return "SEGURO";
		}else if(posicao.equals(15)){
			return "PIS/COFINS";
		}else if(posicao.equals(16)){
			return "COMP VLR E/OU ICMS";
		}else if(posicao.equals(17)){
			return "SERV NÃO TRIBUTADOS";
		}else if(posicao.equals(18)){
			return "OUTRAS DESPESAS";
		}else if(posicao.equals(19)){
			return "OUTRAS IMPOSTOS GIA";
		}else if(posicao.equals(20)){
			return "DIPAM B";
		}else{
			return null;
		}
	}

	/**
	 * Plain accessors expose the dialog's widgets and navigation controls to other classes; none
	 * of them copies or rebuilds anything.
	 */
	public ButtonList getBtlAb13() { return this.btlAb13; }
	public ControleDeNavegacao getControleAb13Fin() { return this.controleAb13Fin; }
	public ControleDeNavegacao getControleAb13Ini() { return this.controleAb13Ini; }
	public Label getLabel3() { return this.label3; }
	public Label getLabel4() { return this.label4; }
	public Label getLblCfopF() { return this.lblCfopF; }
	public Label getLblCfopI() { return this.lblCfopI; }
	public Label getLblAb13descrF() { return this.lblAb13descrF; }
	public Label getLblAb13descrI() { return this.lblAb13descrI; }
	public TextFieldNavegacao getNvgAb13Fin() { return this.nvgAb13Fin; }
	public TextFieldNavegacao getNvgAb13Ini() { return this.nvgAb13Ini; }
	public Panel getPanel2() { return this.panel2; }
	public Panel getPanel3() { return this.panel3; }
	public Panel getPanel4() { return this.panel4; }
	public Panel getPnlControleAa82() { return this.pnlControleAa82; }
	public Panel getPnlPerido() { return this.pnlPerido; }
	public ComboBox getCmbValor1() { return this.cmbValor1; }
	public ComboBox getCmbValor2() { return this.cmbValor2; }
	public ComboBox getCmbValor3() { return this.cmbValor3; }
	public ComboBox getCmbValor4() { return this.cmbValor4; }
	public ComboBox getCmbValor5() { return this.cmbValor5; }
	public Label getLabel6() { return this.label6; }
	public Label getLabel7() { return this.label7; }
	public TextFieldNavegacao getNvgAa60F() { return this.nvgAa60F; }
	public TextFieldNavegacao getNvgAa60I() { return this.nvgAa60I; }
	public ButtonList getBtlAa60() { return this.btlAa60; }
	public Label getLblAa60nomeI() { return this.lblAa60nomeI; }
	public Label getLblAa60nomeF() { return this.lblAa60nomeF; }
	public ComboBox getCmbValor6() { return this.cmbValor6; }
	public RadioButton getRdoEntrada() { return this.rdoEntrada; }
	public RadioButton getRdoSaida() { return this.rdoSaida; }
	public TextFieldData getTxtDataFinal() { return this.txtDataFinal; }
	public TextFieldData getTxtDataInicial() { return this.txtDataInicial; }
}
