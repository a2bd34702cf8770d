/*
 * Builds a report dialog whose filters are a date period, an entity code range, an entry-or-exit
 * operation, a CFOP code range, up to six value columns, a sort order and a fiscal-notes flag. It
 * passes those choices to an SLF4001BO business object that fetches the report data.
 * initComponents lays out every widget with absolute coordinates and wires four navigation
 * controls to the range fields. windowLoad then pairs each initial control with its final one and
 * fills the six value combos. executaImprimir first stores the printable parameters, then runs the
 * data query on a MultitecSwingThread and keeps the result in the inherited print field. The radio
 * buttons rebuild the report name, and two parallel lookup methods turn each combo's numeric code
 * into a column name and a printed header.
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

import sam.business.slf.SLF4001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab80;

/**
 * SLF4001 - Lançamentos por CFOP
 */
public class SLF4001 extends TelaRelatorio {

	/**
	 * Order matters here: initComponents must run before the report name is set. The default name
	 * equals what comporTitulo builds for the default selection (Entrada and CFOP), so title and
	 * radios agree until the user changes one.
	 */
	public SLF4001(Frame pai) {
		super(pai);
		
		setTitle("SLF4001 - Lançamentos I");
		initComponents();
		
		super.getTxtNomeRelatorio().setValor("Lançamentos de Entrada por CFOP");
	}

	/**
	 * Creates every component first, then places each one inside its titled panel. Each panel's
	 * preferred size is derived from its children's bounds. Finally it builds the radio groups,
	 * the navigation controls and the focus chain. The fields declared at the end of the class are
	 * null until this runs.
	 */
	protected void initComponents() {
		pnlPerido = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		pnlControleAa81 = new Panel();
		labelAb80codigoIni2 = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin2 = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		panel3 = new Panel();
		rdoEntrada = new RadioButton();
		rdoSaida = new RadioButton();
		pnlControleAa82 = new Panel();
		lblCfopI = new Label();
		nvgAb13Ini = new TextFieldNavegacao();
		lblCfopF = new Label();
		nvgAb13Fin = new TextFieldNavegacao();
		btlAb13 = new ButtonList();
		lblAb13descrI = new Label();
		lblAb13descrF = new Label();
		panel4 = new Panel();
		cmbValor1 = new ComboBox();
		cmbValor2 = new ComboBox();
		cmbValor3 = new ComboBox();
		cmbValor4 = new ComboBox();
		cmbValor5 = new ComboBox();
		cmbValor6 = new ComboBox();
		panel1 = new Panel();
		rdoCfop = new RadioButton();
		rdoEntidade = new RadioButton();
		rdoData = new RadioButton();
		chkImprimirObs = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every child added below needs an
		// explicit setBounds or it stays zero-sized and invisible.
		contentPane.setLayout(null);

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

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the furthest right edge and bottom edge reached by any
				// child. For example, txtDataFinal at y 43 with preferred height h gives a height
				// of at least 43 + h. Only the right and bottom insets are added, because the
				// child coordinates already include the left and top border space.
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
		// The explicit 141 by 72 bounds set the panel's real size inside the null-layout content
		// pane; the preferred size computed above is only a hint for pack.
		pnlPerido.setBounds(3, 2, 141, 72);

		//======== pnlControleAa81 ========
		{
			// Entity range panel: code fields on the left, a bevelled name label beside each, and
			// one shared ButtonList on the far right.
			pnlControleAa81.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa81.setLayout(null);

			//---- labelAb80codigoIni2 ----
			labelAb80codigoIni2.setText("Inicial");
			pnlControleAa81.add(labelAb80codigoIni2);
			labelAb80codigoIni2.setBounds(new Rectangle(new Point(7, 23), labelAb80codigoIni2.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa81.add(nvgAb80I);
			nvgAb80I.setBounds(36, 17, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAb80codigoFin2 ----
			labelAb80codigoFin2.setText("Final");
			pnlControleAa81.add(labelAb80codigoFin2);
			labelAb80codigoFin2.setBounds(new Rectangle(new Point(7, 49), labelAb80codigoFin2.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa81.add(nvgAb80F);
			nvgAb80F.setBounds(36, 43, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa81.add(btlAb80);
			// One ButtonList sits at x 351, right of the 210-wide name labels that start at x 136,
			// and serves both the initial and the final entity fields.
			btlAb80.setBounds(351, 23, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naI);
			lblAa80naI.setBounds(136, 17, 210, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naF);
			lblAa80naF.setBounds(136, 43, 210, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa81.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa81.setMinimumSize(preferredSize);
				pnlControleAa81.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa81);
		pnlControleAa81.setBounds(144, 2, 398, 72);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- rdoEntrada ----
			rdoEntrada.setText("Entrada");
			// Entrada starts selected so the operation code sent to the business object is 0
			// unless the user picks Saída.
			rdoEntrada.setSelectDefault(true);
			rdoEntrada.setSelected(true);
			// Each operation radio only recomposes the report name; the selected operation itself
			// is read again when printing.
			rdoEntrada.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoEntradaActionPerformed(e);
				}
			});
			panel3.add(rdoEntrada);
			rdoEntrada.setBounds(8, 23, rdoEntrada.getPreferredSize().width, 13);

			//---- rdoSaida ----
			rdoSaida.setText("Sa\u00edda");
			rdoSaida.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoSaidaActionPerformed(e);
				}
			});
			panel3.add(rdoSaida);
			rdoSaida.setBounds(8, 44, rdoSaida.getPreferredSize().width, 13);

			{
				// compute preferred size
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
		panel3.setBounds(541, 2, 72, 72);

		//======== pnlControleAa82 ========
		{
				// CFOP range panel, built the same way as the entity panel but with 4-character
				// codes and wider description labels.
				pnlControleAa82.setBorder(new TitledBorder(null, "CFOP", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa82.setLayout(null);

			//---- lblCfopI ----
			lblCfopI.setText("Inicial");
			pnlControleAa82.add(lblCfopI);
			lblCfopI.setBounds(new Rectangle(new Point(8, 23), lblCfopI.getPreferredSize()));

			//---- nvgAb13Ini ----
			nvgAb13Ini.setMaxLength(4);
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
			pnlControleAa82.add(btlAb13);
			// The CFOP ButtonList sits at x 490, right of the 386-wide description labels that
			// start at x 100.
			btlAb13.setBounds(490, 25, 40, 31);

			//---- lblAb13descrI ----
			lblAb13descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa82.add(lblAb13descrI);
			lblAb13descrI.setBounds(100, 17, 386, 20);

			//---- lblAb13descrF ----
			lblAb13descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa82.add(lblAb13descrF);
			lblAb13descrF.setBounds(100, 41, 386, 20);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAa82.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
				pnlControleAa82.setMinimumSize(preferredSize);
				pnlControleAa82.setPreferredSize(preferredSize);
				}
			}
		contentPane.add(pnlControleAa82);
			pnlControleAa82.setBounds(3, 75, 539, 70);

		//======== panel4 ========
		{
				// Six value-column combos in a three-by-two grid; their order, 1 to 6, fixes the
				// order of the CPOVALOR parameters and of the column arguments passed to the
				// business object.
				panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			//---- cmbValor1 ----

			panel4.add(cmbValor1);
			cmbValor1.setBounds(8, 20, 192, cmbValor1.getPreferredSize().height);

			//---- cmbValor2 ----

			panel4.add(cmbValor2);
			cmbValor2.setBounds(8, 47, 192, cmbValor2.getPreferredSize().height);

			//---- cmbValor3 ----

			panel4.add(cmbValor3);
			cmbValor3.setBounds(209, 20, 192, cmbValor3.getPreferredSize().height);

			//---- cmbValor4 ----

			panel4.add(cmbValor4);
			cmbValor4.setBounds(209, 47, 192, cmbValor4.getPreferredSize().height);

			//---- cmbValor5 ----

			panel4.add(cmbValor5);
			cmbValor5.setBounds(410, 20, 192, cmbValor5.getPreferredSize().height);

			//---- cmbValor6 ----

			panel4.add(cmbValor6);
			cmbValor6.setBounds(410, 47, 192, 21);

				{
					// compute preferred size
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
			panel4.setBounds(3, 145, 610, 78);

			//======== panel1 ========
			{
			panel1.setBorder(new TitledBorder("Ordem"));
			panel1.setLayout(null);

			//---- rdoCfop ----
			rdoCfop.setText("CFOP");
			// CFOP starts selected, matching the order code 0 sent to the business object and the
			// default report name.
			rdoCfop.setSelectDefault(true);
			rdoCfop.setSelected(true);
			// The three order radios, like the operation radios, only refresh the report name; the
			// chosen order is read at print time.
			rdoCfop.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoCfopActionPerformed(e);
				}
			});
			panel1.add(rdoCfop);
			rdoCfop.setBounds(new Rectangle(new Point(6, 12), rdoCfop.getPreferredSize()));

			//---- rdoEntidade ----
			rdoEntidade.setText("Entidade");
			rdoEntidade.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoEntidadeActionPerformed(e);
				}
			});
			panel1.add(rdoEntidade);
			rdoEntidade.setBounds(new Rectangle(new Point(6, 30), rdoEntidade.getPreferredSize()));

			//---- rdoData ----
			rdoData.setText("Data");
			rdoData.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoDataActionPerformed(e);
				}
			});
			panel1.add(rdoData);
			rdoData.setBounds(new Rectangle(new Point(6, 48), rdoData.getPreferredSize()));

				{
					// compute preferred size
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
			panel1.setBounds(541, 75, 72, 70);

			//---- chkImprimirObs ----
			chkImprimirObs.setText("Imprimir observa\u00e7\u00f5es fiscais");
			contentPane.add(chkImprimirObs);
			chkImprimirObs.setBounds(new Rectangle(new Point(5, 225), chkImprimirObs.getPreferredSize()));

				{ // compute preferred size
					// The same edge-based size calculation is applied to the whole content pane so
					// that pack below has a preferred size to work from.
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
			// pack sizes the window from the content pane's preferred size, so it must follow the
			// computation above; the dialog is then centred on its owner.
			pack();
			setLocationRelativeTo(getOwner());

			//---- buttonGroup1 ----
			ButtonGroup buttonGroup1 = new ButtonGroup();
			// Entrada and Saída become mutually exclusive. The grouping stays in effect after the
			// local variable goes out of scope, because each Swing button model keeps its group.
			buttonGroup1.add(rdoEntrada);
			buttonGroup1.add(rdoSaida);

			//---- buttonGroup2 ----
			ButtonGroup buttonGroup2 = new ButtonGroup();
			// CFOP, Entidade and Data form a second exclusive group, so exactly one sort order is
			// selected at a time.
			buttonGroup2.add(rdoCfop);
			buttonGroup2.add(rdoEntidade);
			buttonGroup2.add(rdoData);
			txtDataInicial.setExibeDefault(true);
			txtDataFinal.setExibeDefault(true);

			// The initial and final entity ends each get their own control over Ab80, binding the
			// code field to ab80codigo and the name label to aa80na.
			controleAb80Ini = new ControleDeNavegacao(Ab80.class);
			controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
			controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

			controleAb80Fin = new ControleDeNavegacao(Ab80.class);
			controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
			controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

			// Each column spec has the form field;header and names an Ab80 attribute for the
			// lookup list.
			String[] colunas = {"ab80codigo;Código", "aa80na;Nome Abreviado"};
			// The entity ButtonList receives both controls, and btlAb80.getWhereInicialFinal later
			// supplies the entity range filter for the query.
			btlAb80.configurarButtonList(this, "Entidades", colunas, controleAb80Ini, controleAb80Fin);

			// CFOP ends are bound to Ab13 the same way: ab13codigo to the code field and ab13descr
			// to the description label.
			controleAb13Ini = new ControleDeNavegacao(Ab13.class);
			controleAb13Ini.adicionaComponente(nvgAb13Ini, "ab13codigo");
			controleAb13Ini.adicionaComponente(lblAb13descrI, "ab13descr");

			controleAb13Fin = new ControleDeNavegacao(Ab13.class);
			controleAb13Fin.adicionaComponente(nvgAb13Fin, "ab13codigo");
			controleAb13Fin.adicionaComponente(lblAb13descrF, "ab13descr");

			String[] colunas4001 = {"ab13codigo;Código", "ab13descr;Descrição"};
			// btlAb13 later supplies the CFOP range filter through getWhereInicialFinal.
			btlAb13.configurarButtonList(this, "CFOP", colunas4001, controleAb13Ini, controleAb13Fin);

	    // Focus starts on the initial date. The tab order covers the fields, radios and combos but
	    // leaves out both ButtonLists and the notes checkbox.
	    super.setComponenteFocoInicial(txtDataInicial);
	    super.setFocusOrder(txtDataInicial, txtDataFinal, nvgAb80I, nvgAb80F, rdoEntrada, rdoSaida,
	        												  nvgAb13Ini, nvgAb13Fin, rdoCfop, rdoEntidade, rdoData,
	    																	cmbValor1, cmbValor2, cmbValor3,
	    																	cmbValor4, cmbValor5, cmbValor6);
	}

	/**
	 * Runs after construction. It links the initial and final controls of each range and fills the
	 * value combos.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb13Ini, controleAb13Fin);

		// The empty first entry lets a combo carry no value column. Entries 00 to 20 use the same
		// codes as selecionarCampo and selecionarNomeCampo, so a new entry needs a matching branch
		// in both methods.
		Object[] campos = {"", "00-Valor contábil", "01-Taxa ICMS", "02-BC ICMS", "03-ICMS",
				"04-Isentas ICMS", "05-Outras ICMS", "06-BC IPI", "07-IPI",
				"08-Isentas IPI", "09-Outras IPI", "10-BC ICMS ST", "11-Taxa ICMS ST",
				"12-ICMS ST", "13-Frete", "14-Seguro", "15-PIS/COFINS", "16-Compl. Valor e/ou ICMS",
				"17-Serviços não-tributados", "18-Outras despesas", "19-Outros Impostos GIA", "20-Dipam B"};

		// All six combos share one array, so any column can be chosen in any slot, including the
		// same column twice.
		cmbValor1.addItens(campos);
		cmbValor2.addItens(campos);
		cmbValor3.addItens(campos);
		cmbValor4.addItens(campos);
		cmbValor5.addItens(campos);
		cmbValor6.addItens(campos);
	}

  /**
   * Parameters are added on the calling thread before the background query starts; getParametros
   * then hands that same collection to the business object.
   */
  @Override
  protected void executaImprimir() throws Exception {
    super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
    // The period line uses the date fields' raw text, so it prints exactly as typed, while the
    // query reads them through getValorDate.
    super.addParametro("PERIODO", "Período: " + txtDataInicial.getText() + " a "
                                              + txtDataFinal.getText());
    super.addParametro("IMPRIMIR_OBS", chkImprimirObs.isSelected());
    super.addParametro("CPOVALOR1", selecionarNomeCampo(cmbValor1.getStartNumber(2)));
    super.addParametro("CPOVALOR2", selecionarNomeCampo(cmbValor2.getStartNumber(2)));
    super.addParametro("CPOVALOR3", selecionarNomeCampo(cmbValor3.getStartNumber(2)));
    super.addParametro("CPOVALOR4", selecionarNomeCampo(cmbValor4.getStartNumber(2)));
    super.addParametro("CPOVALOR5", selecionarNomeCampo(cmbValor5.getStartNumber(2)));
    super.addParametro("CPOVALOR6", selecionarNomeCampo(cmbValor6.getStartNumber(2)));

    // The anonymous thread runs execucao with the message "Aguarde... " and is started by
    // iniciaExecucao at the end of the expression.
    new MultitecSwingThread("Aguarde... ", false) {
      @Override
      public boolean execucao() throws Exception, ThreadCanceladaException {
        SLF4001BO b = ProcessoMultitec.factory.getSLF4001BO();
        // The business object receives this thread's control object before the query runs.
        b.setControleThread(getControleThread());
        // The operation code is 0 for Entrada, otherwise 1. The order code is 0 for CFOP, 1 for
        // Entidade, otherwise 2. For example, Saída with Data sends 1 and 2. The result is written
        // to the enclosing dialog's print field from the background thread.
        SLF4001.this.print = b.getDadosRelatorio(rdoEntrada.isSelected() ? 0 : 1,
                                    txtDataInicial.getValorDate(),
                                    txtDataFinal.getValorDate(),
                                    btlAb80.getWhereInicialFinal(),
                                    btlAb13.getWhereInicialFinal(),
                                    selecionarCampo(cmbValor1.getStartNumber(2)),
                                    selecionarCampo(cmbValor2.getStartNumber(2)),
                                    selecionarCampo(cmbValor3.getStartNumber(2)),
                                    selecionarCampo(cmbValor4.getStartNumber(2)),
                                    selecionarCampo(cmbValor5.getStartNumber(2)),
                                    selecionarCampo(cmbValor6.getStartNumber(2)),
                                    rdoCfop.isSelected() ? 0 : rdoEntidade.isSelected() ? 1 : 2,
                                    SLF4001.this.getParametros());

        // Returning true reports that execucao finished.
        return true;
      }
    }.iniciaExecucao();
  }

  /**
   * All five radio handlers ignore the event and only rebuild the report name from the current
   * selections.
   */
  private void rdoCfopActionPerformed(ActionEvent e) {
  	comporTitulo();
  }

  private void rdoEntidadeActionPerformed(ActionEvent e) {
  	comporTitulo();
  }

  private void rdoDataActionPerformed(ActionEvent e) {
  	comporTitulo();
  }

  private void rdoEntradaActionPerformed(ActionEvent e) {
  	comporTitulo();
  }

  private void rdoSaidaActionPerformed(ActionEvent e) {
  	comporTitulo();
  }

  /**
   * Builds the name from both radio groups. For example, Saída with Entidade gives "Lançamentos de
   * Saída por Entidade". Any name the user typed is overwritten on every radio click.
   */
  private void comporTitulo() {
  	StringBuilder titulo = new StringBuilder();
  	titulo.append("Lançamentos de ");
  	// Anything other than Entrada counts as Saída, and anything other than CFOP or Entidade counts
  	// as Data; this relies on each button group always having one selection.
  	if (rdoEntrada.isSelected()) {
  		titulo.append("Entrada ");
  	} else {
  		titulo.append("Saída ");
  	}

  	titulo.append("por ");
  	if (rdoCfop.isSelected()) {
  		titulo.append("CFOP");
  	} else if (rdoEntidade.isSelected()) {
  		titulo.append("Entidade");
  	} else {
  		titulo.append("Data");
  	}

  	super.getTxtNomeRelatorio().setValor(titulo.toString());
  }

  /**
   * Maps a combo code to the column name sent to the business object. For example, code 3 gives
   * "ea04icms" and code 15 gives "ea04item993". A null code, or any code outside 0 to 20, returns
   * null.
   */
  private String selecionarCampo(Integer valor) {
    if (valor == null) {
      return null;
    } else if (valor.equals(0)) {
      return "ea04vlrcontabil";
    } else if (valor.equals(1)) {
      return "ea04txicms";
    } else if (valor.equals(2)) {
      return "ea04bcicms";
    } else if (valor.equals(3)) {
      return "ea04icms";
    } else if (valor.equals(4)) {
      return "ea04isentasicms";
    } else if (valor.equals(5)) {
      return "ea04outrasicms";
    } else if (valor.equals(6)) {
      return "ea04bcipi";
    } else if (valor.equals(7)) {
      return "ea04ipi";
    } else if (valor.equals(8)) {
      return "ea04isentasipi";
    } else if (valor.equals(9)) {
      return "ea04outrasipi";
    } else if (valor.equals(10)) {
      return "ea04bcicmsst";
    } else if (valor.equals(11)) {
      return "ea04txicmsst";
    } else if (valor.equals(12)) {
      return "ea04icmsst";
    } else if (valor.equals(13)) {
      return "ea04item991";
    } else if (valor.equals(14)) {
      return "ea04item992";
    } else if (valor.equals(15)) {
      return "ea04item993";
    } else if (valor.equals(16)) {
      return "ea04item997";
    } else if (valor.equals(17)) {
      return "ea04item998";
    } else if (valor.equals(18)) {
      return "ea04item999";
    } else if (valor.equals(19)) {
    	return "ea04vlrgia";
    } else if (valor.equals(20)) {
    	return "ea04vlrdipamb";
    }

    return null;
  }

  /**
   * Maps the same codes to header texts used as CPOVALOR parameters. For example, code 15 gives
   * "PIS/COFINS", matching the combo entry "15-PIS/COFINS" and the column ea04item993. Null or
   * out-of-range codes give null, just as in selecionarCampo.
   */
  private String selecionarNomeCampo(Integer valor) {
    if (valor == null) {
      return null;
    } else if (valor.equals(0)) {
      return "VLR CONTABIL";
    } else if (valor.equals(1)) {
      return "TX ICMS";
    } else if (valor.equals(2)) {
      return "BC ICMS";
    } else if (valor.equals(3)) {
      return "ICMS";
    } else if (valor.equals(4)) {
      return "ISENTAS ICMS";
    } else if (valor.equals(5)) {
      return "OUTRAS ICMS";
    } else if (valor.equals(6)) {
      return "BC IPI";
    } else if (valor.equals(7)) {
      return "IPI";
    } else if (valor.equals(8)) {
      return "ISENTAS IPI";
    } else if (valor.equals(9)) {
      return "OUTRAS IPI";
    } else if (valor.equals(10)) {
      return "BC ICMS ST";
    } else if (valor.equals(11)) {
      return "TX ICMS ST";
    } else if (valor.equals(12)) {
      return "ICMS ST";
    } else if (valor.equals(13)) {
      return "FRETE";
    } else if (valor.equals(14)) {
      return "SEGURO";
    } else if (valor.equals(15)) {
      return "PIS/COFINS";
    } else if (valor.equals(16)) {
      return "COMP VLR E/OU ICMS";
    } else if (valor.equals(17)) {
      return "SERV NÃO TRIBUTADOS";
    } else if (valor.equals(18)) {
      return "OUTRAS DESPESAS";
    } else if (valor.equals(19)) {
    	return "OUTRAS IMPOSTOS GIA";
    } else if (valor.equals(20)) {
    	return "DIPAM B";
    }
    return null;
  }

  /**
   * Public getters expose the widgets and controls built in initComponents; they return null if
   * called before it has run.
   */
  public ButtonList getBtlAb13() {
  	return btlAb13;
  }

  /**
   * getControleAa80Fin and getControleAa80Ini return the same objects as getControleAb80Fin and
   * getControleAb80Ini further down.
   */
  public ControleDeNavegacao getControleAa80Fin() {
  	return controleAb80Fin;
  }

  public ControleDeNavegacao getControleAa80Ini() {
  	return controleAb80Ini;
  }

  public ControleDeNavegacao getControleAb13Fin() {
  	return controleAb13Fin;
  }

  public ControleDeNavegacao getControleAb13Ini() {
  	return controleAb13Ini;
  }

  public Label getLabel3() {
  	return label3;
  }

  public Label getLabel4() {
  	return label4;
  }

  public RadioButton getRdoSaida() {
  	return rdoSaida;
  }

  public ComboBox getCmbValor1() {
  	return cmbValor1;
  }

  public ComboBox getCmbValor2() {
  	return cmbValor2;
  }

  public ComboBox getCmbValor3() {
  	return cmbValor3;
  }

  public ComboBox getCmbValor4() {
  	return cmbValor4;
  }

  public ComboBox getCmbValor5() {
  	return cmbValor5;
  }

  public ComboBox getCmbValor6() {
  	return cmbValor6;
  }

  public Panel getPanel1() {
  	return panel1;
  }

  public RadioButton getRdoCfop() {
  	return rdoCfop;
  }

  public RadioButton getRdoEntidade() {
  	return rdoEntidade;
  }

  public RadioButton getRdoData() {
  	return rdoData;
  }

  public ControleDeNavegacao getControleAb80Ini() {
  	return controleAb80Ini;
  }

  public ControleDeNavegacao getControleAb80Fin() {
  	return controleAb80Fin;
  }

	public Label getLblCfopF() {
  	return lblCfopF;
  }

	public Label getLblCfopI() {
  	return lblCfopI;
  }

	public Label getLblAa80naF() {
  	return lblAa80naF;
  }

	public Label getLblAa80naI() {
  	return lblAa80naI;
  }

	public Label getLblAb13descrF() {
  	return lblAb13descrF;
  }

	public Label getLblAb13descrI() {
  	return lblAb13descrI;
  }

	public ButtonList getBtlAb80() {
  	return btlAb80;
  }

	public Label getLabelAb80codigoFin2() {
  	return labelAb80codigoFin2;
  }

	public Label getLabelAb80codigoIni2() {
  	return labelAb80codigoIni2;
  }

	public TextFieldNavegacao getNvgAb80F() {
  	return nvgAb80F;
  }

	public TextFieldNavegacao getNvgAb80I() {
  	return nvgAb80I;
  }

	public TextFieldNavegacao getNvgAb13Fin() {
  	return nvgAb13Fin;
  }

	public TextFieldNavegacao getNvgAb13Ini() {
  	return nvgAb13Ini;
  }

	public Panel getPanel3() {
  	return panel3;
  }

	public Panel getPanel4() {
  	return panel4;
  }

	public CheckBox getChkImprimirObs() {
  	return chkImprimirObs;
  }

	public Panel getPnlControleAa81() {
  	return pnlControleAa81;
  }

	public Panel getPnlControleAa82() {
  	return pnlControleAa82;
  }

	public Panel getPnlPerido() {
  	return pnlPerido;
  }

	public RadioButton getRdoEntrada() {
  	return rdoEntrada;
  }

	public TextFieldData getTxtDataFinal() {
  	return txtDataFinal;
  }

	public TextFieldData getTxtDataInicial() {
  	return txtDataInicial;
  }

	/**
	 * The widget fields are assigned only in initComponents; the constructor is the only caller
	 * shown.
	 */
	private Panel pnlPerido;
	private Label label3;
	private Label label4;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel pnlControleAa81;
	private Label labelAb80codigoIni2;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin2;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel panel3;
	private RadioButton rdoEntrada;
	private RadioButton rdoSaida;
	private Panel pnlControleAa82;
	private Label lblCfopI;
	private TextFieldNavegacao nvgAb13Ini;
	private Label lblCfopF;
	private TextFieldNavegacao nvgAb13Fin;
	private ButtonList btlAb13;
	private Label lblAb13descrI;
	private Label lblAb13descrF;
	private Panel panel4;
	private ComboBox cmbValor1;
	private ComboBox cmbValor2;
	private ComboBox cmbValor3;
	private ComboBox cmbValor4;
	private ComboBox cmbValor5;
	private ComboBox cmbValor6;
	private Panel panel1;
	private RadioButton rdoCfop;
	private RadioButton rdoEntidade;
	private RadioButton rdoData;
	private CheckBox chkImprimirObs;
	/**
	 * The four navigation controls are created at the end of initComponents and are used by
	 * windowLoad and by the two ButtonLists for range lookups and filters.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb13Ini;
	private ControleDeNavegacao controleAb13Fin;

}
