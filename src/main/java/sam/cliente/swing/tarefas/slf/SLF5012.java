/*
 * Builds and runs a report screen for interstate operations and services under GI/ICMS, filtered
 * by a CFOP code range, a UF range, a date period, an entry/exit choice and a grouping flag. The
 * constructor calls initComponents, which lays out every widget by absolute position and then
 * binds each range's code field and description label to a ControleDeNavegacao over Ab13 or Aa60.
 * windowLoad fills the defaults: the current month as the period, and a report name that
 * comporTitulo keeps in step with the radio buttons. executaImprimir sends the title, period and
 * grouping flag as report parameters, then asks SLF5012BO in a MultitecSwingThread for the report
 * with the chosen filters.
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
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF5012BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
 * Every component field is created inside initComponents, so the methods that read them depend on
 * the constructor having run first.
 */
public class SLF5012 extends TelaRelatorio {

    public SLF5012(Frame parent)
    {
        super(parent);
        super.setTitle("SLF5012 - Operações e Prestações Interestaduais - GI/ICMS");
        // The title is set before initComponents because initComponents ends with pack and
        // centering, and those work from the finished window.
        this.initComponents();
    }
    @SuppressWarnings("all")
    protected void initComponents() {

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
        panel2 = new Panel();
        label6 = new Label();
        label7 = new Label();
        nvgAa60F = new TextFieldNavegacao();
        nvgAa60I = new TextFieldNavegacao();
        btlAa60 = new ButtonList();
        lblAa60nomeI = new Label();
        lblAa60nomeF = new Label();
        chkAgrupCFOP = new CheckBox();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is sized automatically, so every child added below needs its
        // own setBounds call or it stays at zero size.
        contentPane.setLayout(null);

        //======== pnlControleAa82 ========
        {
            pnlControleAa82.setBorder(new TitledBorder(null, "CFOP", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa82.setLayout(null);

            //---- lblCfopI ----
            lblCfopI.setText("Inicial");
            pnlControleAa82.add(lblCfopI);
            // setText runs first so that getPreferredSize measures the label with its text;
            // without it the label would get the size of an empty label.
            lblCfopI.setBounds(new Rectangle(new Point(8, 23), lblCfopI.getPreferredSize()));

            //---- nvgAb13Ini ----
            nvgAb13Ini.setMaxLength(4);
            pnlControleAa82.add(nvgAb13Ini);
            // The field gets a fixed width of 59 pixels but keeps its preferred height; it accepts
            // up to four characters for the CFOP code.
            nvgAb13Ini.setBounds(38, 17, 59, nvgAb13Ini.getPreferredSize().height);

            //---- lblCfopF ----
            lblCfopF.setText("Final");
            pnlControleAa82.add(lblCfopF);
            lblCfopF.setBounds(new Rectangle(new Point(8, 47), lblCfopF.getPreferredSize()));

            //---- nvgAb13Fin ----
            nvgAb13Fin.setMaxLength(4);
            pnlControleAa82.add(nvgAb13Fin);
            nvgAb13Fin.setBounds(38, 41, 59, nvgAb13Fin.getPreferredSize().height);
            // The list button is added here without setup; configurarButtonList gives it its
            // title, columns and target controls near the end of this method.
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

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // A null-layout panel reports no useful preferred size, so it is taken as the
                // furthest right and bottom edge of any child. Here lblAb13descrI ends at
                // 100+420=520 and btlAb13 at 524+40=564, so the width is 564; lblAb13descrF ends
                // lowest at 41+20=61, so the height is 61.
                for(int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only the right and bottom insets are added, because the children's coordinates
                // already start inside the top and left of the titled border.
                Insets insets = pnlControleAa82.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAa82.setMinimumSize(preferredSize);
                pnlControleAa82.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAa82);
        // The parent also has a null layout, so this fixed 571x70 box decides what is shown, not
        // the preferred size computed above.
        pnlControleAa82.setBounds(3, 2, 571, 70);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP));
            panel3.setLayout(null);

            //---- rdoEntrada ----
            rdoEntrada.setText("Entrada");
            rdoEntrada.setSelectDefault(true);
            // Entrada starts selected, so the first title gets the " - Entradas" suffix and an
            // untouched screen requests operation type 0.
            rdoEntrada.setSelected(true);
            // Each radio's listener only rebuilds the report name, so the title follows the
            // current choice.
            rdoEntrada.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    rdoEntradaActionPerformed(e);
                }
            });
            panel3.add(rdoEntrada);
            rdoEntrada.setBounds(10, 20, rdoEntrada.getPreferredSize().width, 17);

            //---- rdoSaida ----
            rdoSaida.setText("Saída");
            rdoSaida.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    rdoSaidaActionPerformed(e);
                }
            });
            panel3.add(rdoSaida);
            rdoSaida.setBounds(10, 42, rdoSaida.getPreferredSize().width, 17);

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
        // The panel ends at x=494+80=574, the same right edge as the CFOP panel (3+571). This
        // lines up the second row, where UF ends at 349, the period ends at 493 and this panel
        // follows each with a one-pixel gap.
        panel3.setBounds(494, 73, 80, 70);

        //======== pnlPerido ========
        {
            pnlPerido.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.TOP));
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
            panel2.add(nvgAa60F);
            // The final field is added before the initial one, which has no effect on tab
            // navigation because setFocusOrder sets that order explicitly at the end of
            // initComponents.
            nvgAa60F.setBounds(36, 42, 46, 20);

            //---- nvgAa60I ----
            nvgAa60I.setMaxLength(2);
            panel2.add(nvgAa60I);
            nvgAa60I.setBounds(36, 17, 46, 20);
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

            {
                // compute preferred size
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

        //---- chkAgrupCFOP ----
        chkAgrupCFOP.setText("Agrupado por CFOP");
        contentPane.add(chkAgrupCFOP);
        // y=145 puts the checkbox just under the second row of panels, which ends at 73+70=143.
        chkAgrupCFOP.setBounds(new Rectangle(new Point(3, 145), chkAgrupCFOP.getPreferredSize()));

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The same edge-scan sizes the whole content pane: the width is 574 from the panels'
            // shared right edge, and the height is the checkbox's bottom edge below y=145.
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
        // pack sizes the window from the preferred size computed just above, so that computation
        // must come first. Centering runs after pack so it uses the final size.
        pack();
        setLocationRelativeTo(getOwner());
        
        // Without the group, both radios could be selected at once; comporTitulo and
        // executaImprimir test only rdoEntrada, so that case would be treated as Entrada.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoEntrada);
        group.add(rdoSaida);
        // The initial and final UF each get their own control, binding the code field to aa60uf
        // and the description label to aa60nome, so the two ends of the range are looked up
        // separately.
        controleAa60Ini = new ControleDeNavegacao(Aa60.class);
        controleAa60Ini.adicionaComponente(nvgAa60I, "aa60uf");
        controleAa60Ini.adicionaComponente(lblAa60nomeI, "aa60nome");
        controleAa60Fin = new ControleDeNavegacao(Aa60.class);
        controleAa60Fin.adicionaComponente(nvgAa60F, "aa60uf");
        controleAa60Fin.adicionaComponente(lblAa60nomeF, "aa60nome");
        // The column spec uses the form "field;header" and both controls are passed, so one list
        // button serves the initial and final fields alike.
        btlAa60.configurarButtonList(this, "UF", new String[]{ "aa60uf;UF" },controleAa60Ini,controleAa60Fin);
        controleAb13Ini = new ControleDeNavegacao(Ab13.class);
        controleAb13Ini.adicionaComponente(nvgAb13Ini, "ab13codigo");
        controleAb13Ini.adicionaComponente(lblAb13descrI, "ab13descr");
        controleAb13Fin = new ControleDeNavegacao(Ab13.class);
        controleAb13Fin.adicionaComponente(nvgAb13Fin, "ab13codigo");
        controleAb13Fin.adicionaComponente(lblAb13descrF, "ab13descr");
        // The CFOP list shows two columns, code and description, and feeds the initial and final
        // CFOP controls.
        btlAb13.configurarButtonList(this, "CFOP", new String[]{ "ab13codigo;Código", "ab13descr;Descrição" },controleAb13Ini,controleAb13Fin);
        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);
        
        super.setComponenteFocoInicial(nvgAb13Ini);
        // Tab order runs through the two ranges, the period, the operation and finally the
        // grouping checkbox, no matter the order in which components were added.
        super.setFocusOrder(nvgAb13Ini,nvgAb13Fin,nvgAa60I,nvgAa60F,txtDataInicial,txtDataFinal,rdoEntrada,rdoSaida,chkAgrupCFOP);
    }
    @Override
    protected void windowLoad() {
        // Each initial/final pair of navigation controls is handed to
        // ControleDeNavegacao.inicialFinal together before any defaults are shown.
        ControleDeNavegacao.inicialFinal(controleAb13Ini, controleAb13Fin);
        ControleDeNavegacao.inicialFinal(controleAa60Ini, controleAa60Fin);
        Calendar data = new GregorianCalendar();
        // Only the day is changed, so both dates keep the current year, month and time of day. The
        // period defaults to the whole current month.
        data.set(Calendar.DAY_OF_MONTH, 1);
        txtDataInicial.setValor(data.getTime());
        // getActualMaximum follows the month length: 31 in January, 30 in April, and 28 or 29 in
        // February depending on the year.
        data.set(Calendar.DAY_OF_MONTH,data.getActualMaximum(Calendar.DAY_OF_MONTH));
        txtDataFinal.setValor(data.getTime());
        // Run at load so the report name matches the default Entrada choice before the user
        // touches the radios.
        comporTitulo();
    }

	@Override
	protected void executaImprimir() throws Exception {
		// The title is read from the report-name field at print time, so any text the user typed
		// after comporTitulo ran is what gets sent.
		addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getValorString());
		// The period parameter is built from the fields' displayed text, while getRelatorio below
		// receives the Date values of the same fields.
		addParametro("PERIODO","Período: "+txtDataInicial.getText()+" a "+txtDataFinal.getText());
		addParametro("IS_AGRUP_CFOP",chkAgrupCFOP.isSelected());
		// Parameters are collected before the thread starts; execucao then reads them back through
		// getParametros and stores the built report in print.
		new MultitecSwingThread("Aguarde... Carregando os dados",false) {
			
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SLF5012BO bo = ProcessoMultitec.factory.getSLF5012BO();
				// The BO receives this thread's control object before the query so the two share
				// the same thread control during getRelatorio.
				bo.setControleThread(getControleThread());
				// 0 = entradas, 1 = saídas
				print = bo.getRelatorio((rdoEntrada.isSelected()?0:1), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), btlAa60.getWhereInicialFinal(), btlAb13.getWhereInicialFinal(), chkAgrupCFOP.isSelected(), getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

    /**
     * Both radio handlers ignore the event and do the same work, so a click on either radio always
     * ends in comporTitulo.
     */
    @SuppressWarnings("static-access")
	private void rdoEntradaActionPerformed(ActionEvent e)
    {
    	comporTitulo();
    }

    @SuppressWarnings("static-access")
	private void rdoSaidaActionPerformed(ActionEvent e)
    {
    	comporTitulo();
    }

    /**
     * The base title is fixed; only the suffix changes. Any state other than Entrada selected,
     * including neither radio selected, gives " - Saídas".
     */
    private void comporTitulo() {
		StringBuilder sb = new StringBuilder();
		sb.append("Operações e Prestações Interestaduais - GI/ICMS");
		if (rdoEntrada.isSelected()) {
			sb.append(" - Entradas");
		} else {
			sb.append(" - Saídas");
		}
		// This overwrites the report-name field on every radio click, replacing any title the user
		// had typed.
		super.getTxtNomeRelatorio().setValor(sb.toString());
    }
    
    /**
     * The getters that follow hand out the live components with no copies and no setters, so
     * callers can change the screen state directly.
     */
    public ButtonList getBtlAb13()
    {
        return btlAb13;
    }

    public ControleDeNavegacao getControleAb13Fin()
    {
        return controleAb13Fin;
    }

    public ControleDeNavegacao getControleAb13Ini()
    {
        return controleAb13Ini;
    }

    public Label getLabel3()
    {
        return label3;
    }

    public Panel getPnlControleAa82()
    {
        return pnlControleAa82;
    }

    public Panel getPnlPerido()
    {
        return pnlPerido;
    }

    public Label getLabel6()
    {
        return label6;
    }

    public Label getLabel7()
    {
        return label7;
    }

    public TextFieldNavegacao getNvgAa60F()
    {
        return nvgAa60F;
    }

    public TextFieldNavegacao getNvgAa60I()
    {
        return nvgAa60I;
    }

    public ButtonList getBtlAa60()
    {
        return btlAa60;
    }

    public Label getLblAa60nomeI()
    {
        return lblAa60nomeI;
    }

    public Label getLblAa60nomeF()
    {
        return lblAa60nomeF;
    }

    public Label getLabel4()
    {
        return label4;
    }

    public Label getLblCfopF()
    {
        return lblCfopF;
    }

    public Label getLblCfopI()
    {
        return lblCfopI;
    }

    public Label getLblAb13descrF()
    {
        return lblAb13descrF;
    }

    public Label getLblAb13descrI()
    {
        return lblAb13descrI;
    }

    public TextFieldNavegacao getNvgAb13Fin()
    {
        return nvgAb13Fin;
    }

    public TextFieldNavegacao getNvgAb13Ini()
    {
        return nvgAb13Ini;
    }

    public Panel getPanel2()
    {
        return panel2;
    }

    public Panel getPanel3()
    {
        return panel3;
    }

    public RadioButton getRdoEntrada()
    {
        return rdoEntrada;
    }

    public RadioButton getRdoSaida()
    {
        return rdoSaida;
    }

    public TextFieldData getTxtDataFinal()
    {
        return txtDataFinal;
    }

    public TextFieldData getTxtDataInicial()
    {
        return txtDataInicial;
    }

    /**
     * The navigation controls are only created near the end of initComponents and stay null until
     * it finishes.
     */
    private ControleDeNavegacao controleAa60Ini;
    private ControleDeNavegacao controleAa60Fin;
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
    private Panel panel2;
    private Label label6;
    private Label label7;
    private TextFieldNavegacao nvgAa60F;
    private TextFieldNavegacao nvgAa60I;
    private ButtonList btlAa60;
    private Label lblAa60nomeI;
    private Label lblAa60nomeF;
    private ControleDeNavegacao controleAb13Ini;
    private ControleDeNavegacao controleAb13Fin;
    /**
     * The checkbox is read twice when printing: once as the IS_AGRUP_CFOP parameter and once as a
     * direct argument to getRelatorio.
     */
    private CheckBox chkAgrupCFOP;
}
