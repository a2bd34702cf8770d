/*
 * A Swing report screen that collects a cost-centre code range, a date period and a
 * chart-of-accounts code range, then asks a business object for the report data. The constructor
 * builds a fixed-position form and links each pair of code fields to navigation controls and a
 * list button. windowLoad then pairs the controls and repeats a prompt until a stored flag for the
 * accumulated totals reads zero or null, or the user declines and the window closes. It then loads
 * a stored current date into both date fields. executaImprimir turns the two dates into
 * month-count bounds and adds the title and period parameters. On a worker thread it stores the
 * business object's result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC1008BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.DBFunctions;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;

/**
 * Esta classe é responsável por gerar o extrato de lançamentos de centro de
 * custo, dentro de um perído especificado, utilizando um critério de seleção de
 * centros de custo e plano de contas. Obs: Esta tarefa é feita via relatório.
 * 
 */
public class SGC1008 extends TelaRelatorio {
    /**
     * Para manipular os centro de custos inicial
     */
    private ControleDeNavegacao controleAb20Ini;
    /**
     * Para manipular os centro de custos final
     */
    private ControleDeNavegacao controleAb20Fin;
    /**
     * Para manipular os plano de contas inicial
     */
    private ControleDeNavegacao controleAb21Ini;
    /**
     * Para manipular os plano de contas final
     */
    private ControleDeNavegacao controleAb21Fin;
    /**
     * DAO para a tabela Ab01
     */
    private Ab01DAO ab01Dao;

    /**
     * Builds the whole form once, right after the parent dialog exists.
     */
    public SGC1008(final Frame frame) {
        super(frame);
        super
                .setTitle("SGC1008 - Lançamentos por Centros de Custo");

        // Must run after super(frame), because it uses the content pane, pack() and the owner. It
        // also sets ab01Dao, which windowLoad needs later.
        initComponents();
    }

    /**
     * Builds three titled panels. All of them use absolute positioning, so each child gets
     * explicit bounds and each panel's size hint comes from its children's outer edges. The
     * content pane is then sized, packed and centred, and the code fields are wired to navigation
     * controls and list buttons. The default report name, the first focused field and the tab
     * order are set last.
     */
    protected void initComponents() {

        // Every component is created before any layout call, because later steps read preferred
        // sizes and link these instances into the navigation controls.
        pnlControleAb20 = new Panel();
        labelAb20codigoIni = new Label();
        nvgAb20codigoIni = new TextFieldNavegacao();
        lblAb20nomeIni = new Label();
        labelAb20codigoFin = new Label();
        nvgAb20codigoFin = new TextFieldNavegacao();
        lblAb20nomeFin = new Label();
        btlAb20 = new ButtonList();
        pnlDataLct = new Panel();
        lblaLctIni = new Label();
        lblaLctFim = new Label();
        txtDataFim = new TextFieldData();
        txtDataIni = new TextFieldData();
        pnlControleAb21 = new Panel();
        labelAb21codigoIni = new Label();
        nvgAb21codigoIni = new TextFieldNavegacao();
        lblAb21nomeIni = new Label();
        labelAb21codigoFin = new Label();
        nvgAb21codigoFin = new TextFieldNavegacao();
        lblAb21nomeFin = new Label();
        btlAb21 = new ButtonList();

        Container contentPane = getContentPane();
        // With a null layout, a child without explicit bounds stays at zero size and is never
        // seen.
        contentPane.setLayout(null);

        pnlControleAb20
                .setBorder(new TitledBorder(null, "Centros de Custo",
                        TitledBorder.LEADING,
                        TitledBorder.TOP, new Font(
                                "Tahoma", Font.BOLD, 11)));
        pnlControleAb20.setLayout(null);

        labelAb20codigoIni.setText("Inicial");
        pnlControleAb20.add(labelAb20codigoIni);
        // The label is placed at a fixed point but sized from its own text, so its width follows
        // the caption.
        labelAb20codigoIni.setBounds(new Rectangle(new Point(12, 25),
                labelAb20codigoIni.getPreferredSize()));

        // Limits the cost-centre code to 7 typed characters. The chart-of-accounts fields below
        // allow 11.
        nvgAb20codigoIni.setMaxLength(7);
        pnlControleAb20.add(nvgAb20codigoIni);
        // Width is fixed at 78 pixels and height follows the field's preferred height.
        nvgAb20codigoIni.setBounds(45, 19, 78,
                nvgAb20codigoIni.getPreferredSize().height);

        lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb20.add(lblAb20nomeIni);
        lblAb20nomeIni.setBounds(125, 19, 242, 20);

        labelAb20codigoFin.setText("Final");
        pnlControleAb20.add(labelAb20codigoFin);
        labelAb20codigoFin.setBounds(new Rectangle(
                new Point(12, 50), labelAb20codigoFin.getPreferredSize()));

        nvgAb20codigoFin.setMaxLength(7);
        pnlControleAb20.add(nvgAb20codigoFin);
        nvgAb20codigoFin.setBounds(45, 44, 78,
                nvgAb20codigoFin.getPreferredSize().height);

        lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb20.add(lblAb20nomeFin);
        lblAb20nomeFin.setBounds(125, 44, 242, 20);

        pnlControleAb20.add(btlAb20);
        btlAb20.setBounds(374, 26, 40, 31);

        Dimension dimensaoAb20 = new Dimension();
        // Finds the farthest right and bottom edges among the panel's children. For example, the
        // name label ends at 125+242=367 and the button at 374+40=414, so the width is at least
        // 414 before insets.
        for (int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
            Rectangle bounds = pnlControleAb20.getComponent(i)
                    .getBounds();
            dimensaoAb20.width = Math.max(bounds.x + bounds.width,
                    dimensaoAb20.width);
            dimensaoAb20.height = Math.max(bounds.y + bounds.height,
                    dimensaoAb20.height);
        }
        Insets insetsAb20 = pnlControleAb20.getInsets();
        // Only the right and bottom insets are added, because child coordinates already sit past
        // the left and top border.
        dimensaoAb20.width += insetsAb20.right;
        dimensaoAb20.height += insetsAb20.bottom;
        // These are size hints only. Under the parent's null layout, the explicit bounds on the
        // following line decide the size actually shown.
        pnlControleAb20.setMinimumSize(dimensaoAb20);
        pnlControleAb20.setPreferredSize(dimensaoAb20);
        contentPane.add(pnlControleAb20);
        // Fixed at 423 by 74 pixels in the upper-left corner, so the panel ends at x=427.
        pnlControleAb20.setBounds(4, 2, 423, 74);

        pnlDataLct
                .setBorder(new TitledBorder(null, "Período",
                        TitledBorder.LEADING,
                        TitledBorder.TOP, new Font(
                                "Tahoma", Font.BOLD, 11)));
        pnlDataLct.setLayout(null);

        lblaLctIni.setText("Inicial");
        pnlDataLct.add(lblaLctIni);
        lblaLctIni.setBounds(new Rectangle(new Point(10, 25),
                lblaLctIni.getPreferredSize()));

        lblaLctFim.setText("Final");
        pnlDataLct.add(lblaLctFim);
        lblaLctFim.setBounds(new Rectangle(new Point(10, 48),
                lblaLctFim.getPreferredSize()));

        // The final-date field is added before the initial one, so it comes first in the component
        // loop below. The loop only takes maxima, so the order does not change the result.
        pnlDataLct.add(txtDataFim);
        txtDataFim.setBounds(45, 42, 80,
                txtDataFim.getPreferredSize().height);

        pnlDataLct.add(txtDataIni);
        txtDataIni.setBounds(45, 19, 80, 20);

        // Same edge-measuring pass as for the cost-centre panel, applied to the two labels and two
        // date fields.
        Dimension dimensaoDataLct = new Dimension();
        for (int i = 0; i < pnlDataLct.getComponentCount(); i++) {
            Rectangle bounds = pnlDataLct.getComponent(i).getBounds();
            dimensaoDataLct.width = Math.max(bounds.x + bounds.width,
                    dimensaoDataLct.width);
            dimensaoDataLct.height = Math.max(bounds.y + bounds.height,
                    dimensaoDataLct.height);
        }
        Insets insetsDataLct = pnlDataLct.getInsets();
        dimensaoDataLct.width += insetsDataLct.right;
        dimensaoDataLct.height += insetsDataLct.bottom;
        pnlDataLct.setMinimumSize(dimensaoDataLct);
        pnlDataLct.setPreferredSize(dimensaoDataLct);
        contentPane.add(pnlDataLct);
        // Starts at x=429, leaving a 2-pixel gap after the cost-centre panel. It ends at
        // 429+134=563.
        pnlDataLct.setBounds(429, 2, 134, 74);

        pnlControleAb21
                .setBorder(new TitledBorder(null, "Plano de Contas",
                        TitledBorder.LEADING,
                        TitledBorder.TOP, new Font(
                                "Tahoma", Font.BOLD, 11)));
        pnlControleAb21.setLayout(null);

        labelAb21codigoIni.setText("Inicial");
        pnlControleAb21.add(labelAb21codigoIni);
        labelAb21codigoIni.setBounds(new Rectangle(new Point(11, 23),
                labelAb21codigoIni.getPreferredSize()));

        // Chart-of-accounts codes accept up to 11 characters, so this field is 106 pixels wide
        // instead of 78.
        nvgAb21codigoIni.setMaxLength(11);
        pnlControleAb21.add(nvgAb21codigoIni);
        nvgAb21codigoIni.setBounds(41, 17, 106,
                nvgAb21codigoIni.getPreferredSize().height);

        lblAb21nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb21.add(lblAb21nomeIni);
        lblAb21nomeIni.setBounds(149, 17, 358, 20);

        labelAb21codigoFin.setText("Final");
        pnlControleAb21.add(labelAb21codigoFin);
        labelAb21codigoFin.setBounds(new Rectangle(new Point(11, 48),
                labelAb21codigoFin.getPreferredSize()));

        nvgAb21codigoFin.setMaxLength(11);
        pnlControleAb21.add(nvgAb21codigoFin);
        nvgAb21codigoFin.setBounds(41, 42, 106,
                nvgAb21codigoFin.getPreferredSize().height);

        lblAb21nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb21.add(lblAb21nomeFin);
        lblAb21nomeFin.setBounds(149, 42, 358, 20);

        pnlControleAb21.add(btlAb21);
        // The button ends at 512+40=552, inside the 559-pixel width given to the panel below.
        btlAb21.setBounds(512, 23, 40, 31);

        Dimension dimensaoAb21 = new Dimension();
        for (int i = 0; i < pnlControleAb21.getComponentCount(); i++) {
            Rectangle bounds = pnlControleAb21.getComponent(i)
                    .getBounds();
            dimensaoAb21.width = Math.max(bounds.x + bounds.width,
                    dimensaoAb21.width);
            dimensaoAb21.height = Math.max(bounds.y + bounds.height,
                    dimensaoAb21.height);
        }
        Insets insetsAb21 = pnlControleAb21.getInsets();
        dimensaoAb21.width += insetsAb21.right;
        dimensaoAb21.height += insetsAb21.bottom;
        pnlControleAb21.setMinimumSize(dimensaoAb21);
        pnlControleAb21.setPreferredSize(dimensaoAb21);
        contentPane.add(pnlControleAb21);
        // Second row at y=81. Its width of 559 makes it end at 563, the same right edge as the
        // period panel.
        pnlControleAb21.setBounds(4, 81, 559, 70);

        // Measures the three panels the same way. This gives a width of 563 and a height of
        // 81+70=151 before the right and bottom insets are added.
        Dimension contentPaneSize = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            contentPaneSize.width = Math.max(bounds.x + bounds.width,
                    contentPaneSize.width);
            contentPaneSize.height = Math.max(bounds.y + bounds.height,
                    contentPaneSize.height);
        }
        Insets insets = contentPane.getInsets();
        contentPaneSize.width += insets.right;
        contentPaneSize.height += insets.bottom;
        contentPane.setMinimumSize(contentPaneSize);
        contentPane.setPreferredSize(contentPaneSize);

        // pack() sizes the window from the preferred size set just above, so it must come after
        // those lines.
        pack();
        // Centres the window over the owner frame passed to the constructor.
        setLocationRelativeTo(getOwner());

        // Obtained once here and reused for each lookup in windowLoad.
        ab01Dao = RootDAO.factory.getAb01DAO();

        // Intializa o ControleDeNavegação
        controleAb20Ini = new ControleDeNavegacao(Ab20.class);
        // Links the code field and the name label to the ab20codigo and ab20nome properties of
        // Ab20. The final-code pair below is set up the same way.
        controleAb20Ini.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
        controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");
        // Inicializa o ControleDeNavegação
        controleAb20Fin = new ControleDeNavegacao(Ab20.class);
        controleAb20Fin.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
        controleAb20Fin.adicionaComponente(lblAb20nomeFin, "ab20nome");
        // Inicializa o ButtonList
        String[] camposAb20 = { "ab20codigo;Código", "ab20nome;Nome" };
        // The list button receives both controls. Each field entry is a "property;caption" pair.
        // executaImprimir later reads this button's getWhereInicialFinal, so the range filter
        // comes from these two controls.
        btlAb20.configurarButtonList(this, "Centros de Custo", camposAb20,
                controleAb20Ini, controleAb20Fin);

        // Intializa o ControleDeNavegação
        controleAb21Ini = new ControleDeNavegacao(Ab21.class);
        // Same wiring for the chart-of-accounts range, using the ab21codigo and ab21nome
        // properties of Ab21.
        controleAb21Ini.adicionaComponente(nvgAb21codigoIni, "ab21codigo");
        controleAb21Ini.adicionaComponente(lblAb21nomeIni, "ab21nome");
        // Inicializa o ControleDeNavegação
        controleAb21Fin = new ControleDeNavegacao(Ab21.class);
        controleAb21Fin.adicionaComponente(nvgAb21codigoFin, "ab21codigo");
        controleAb21Fin.adicionaComponente(lblAb21nomeFin, "ab21nome");
        // Inicializa o ButtonList
        String[] camposAb21 = { "ab21codigo;Código", "ab21nome;Nome" };
        // btlAb21 supplies the account-range filter used in executaImprimir.
        btlAb21.configurarButtonList(this, "Plano de Contas", camposAb21,
                controleAb21Ini, controleAb21Fin);

        // Both date fields use the same pattern, so the two ends of the period are entered in the
        // same way.
        txtDataIni.setPattern(2);
        txtDataFim.setPattern(2);

        /* Configura o nome padrão dos relatórios */
        super.getTxtNomeRelatorio().setText("Lançamentos por Centros de Custo");
        /* Seta o foco inicial */
        super.setComponenteFocoInicial(nvgAb20codigoIni);
        /* Define a ordem de foco dos campos */
        super.setFocusOrder(nvgAb20codigoIni, nvgAb20codigoFin, txtDataIni,
                txtDataFim, nvgAb21codigoIni, nvgAb21codigoFin);

    }

    /**
     * Runs when the window loads. It pairs the controls, blocks until the accumulated totals are
     * current (or closes the window), and fills both dates with the stored current date.
     */
    @Override
    protected void windowLoad() {
        // Pairs each initial control with its final one. These are the same pairs handed to the
        // list buttons.
        ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
        ControleDeNavegacao.inicialFinal(controleAb21Ini, controleAb21Fin);

        /* Verifica se precisa atualizar os acumulados */
        Decimal value = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
        // A null or zero flag skips the loop. Any other value shows the question. After each run
        // of SGC0601 the flag is read again, so the question repeats until the flag reads zero or
        // null.
        while (value != null && value.compareTo(0d) != 0) {

            if (Mensagem
                    .exibirMensagem(
                            "É necessário atualizar os acumulados contábeis. Deseja atualizar agora?",
                            TipoMensagem.QUESTION) == 1) {
                // Returning right after dispose keeps the date lookup from running on a window
                // that is already closed.
                this.dispose();
                return;
            } else {
                // CHAMA A TELA QUE EXECUTA OS ACUMULADOS CONTÁBEIS
                new SGC0601(this).setVisible(true);
            }

            // Re-reads the flag after the totals screen has run, which decides whether the loop
            // goes round again.
            value = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
        }

        // The same date goes into both fields. Because filtering is by whole months, the default
        // period covers a single month.
        Date date = ab01Dao.findOneDateByCcp("DATAATUAL", "SGC");
        txtDataIni.setValor(date);
        txtDataFim.setValor(date);
    }

    /**
     * Builds the period filter and the report parameters on the calling thread. The data query
     * runs inside a MultitecSwingThread, whose result lands in the inherited print field.
     */
    @Override
    protected void executaImprimir() throws Exception {
        // Only the month and year are read from these calendars. The day and time of the entered
        // dates play no part in the filter.
        Calendar dtInicial = new GregorianCalendar();
        dtInicial.setTime(txtDataIni.getValorDate());
        Calendar dtFinal = new GregorianCalendar();
        dtFinal.setTime(txtDataFim.getValorDate());

        // Calendar.MONTH is zero-based, hence the +1. For example, a date in March gives MONTH 2,
        // so 3 is passed with its year. Each eb04data goes through NUMMESES on the database side,
        // so rows are compared by month count. If the initial month is later than the final one,
        // BETWEEN matches no row.
        final ParametrosWhere paramPeriodo = new ParametrosWhere(
                "NUMMESES(MONTH(eb04.eb04data), YEAR(eb04.eb04data)) BETWEEN :dtInicial AND :dtFinal",
                new String[] { "dtInicial", "dtFinal" },
                new Object[] {
                        DBFunctions.getVlrNumMeses(dtInicial
                                .get(Calendar.MONTH) + 1, dtInicial
                                .get(Calendar.YEAR)),
                        DBFunctions.getVlrNumMeses(
                                dtFinal.get(Calendar.MONTH) + 1, dtFinal
                                        .get(Calendar.YEAR)) });

        // SETA OS DADOS PADRÕES DO RELATÓRIO
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
                .getValorString());
        // MMMM prints the full month name in the default locale. PERIODO therefore reads as
        // "month/year a month/year".
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM/yyyy");
        super.addParametro("PERIODO", sdf.format(txtDataIni.getValorDate())
                + " a " + sdf.format(txtDataFim.getValorDate()));

        // PARA EXIBIR A THREAD DE EXECUÇÃO
        new MultitecSwingThread("Aguarde... ", false) {

            // Runs on the worker thread. It only uses the final local paramPeriodo and the
            // screen's components, all of which were set before the thread started.
            @Override
            public boolean execucao() throws Exception,
                    ThreadCanceladaException {
                // A fresh business object is obtained for each print request.
                SGC1008BO bo = ProcessoMultitec.factory.getSGC1008BO();
                // Hands the business object this thread's control object before the query runs.
                bo.setControleThread(getControleThread());

                // Combines the cost-centre range filter, the period filter, the account range
                // filter and the parameter set from getParametros. The result replaces the
                // inherited print field, and returning true reports success to the thread.
                SGC1008.this.print = bo.getDadosRelatorio(btlAb20.getWhereInicialFinal(),
                        paramPeriodo, btlAb21.getWhereInicialFinal(),
                        SGC1008.this.getParametros());
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Retorna o componente btlAb20.
     * 
     * @return btlAb20
     */
    public ButtonList getBtlAb20() {
        // These getters return components created in initComponents. The constructor always calls
        // initComponents, so the fields are set once construction ends.
        return btlAb20;
    }

    /**
     * Retorna o componente labelAb20codigoFin.
     * 
     * @return labelAb20codigoFin
     */
    public Label getLabelAb20codigoFin() {
        return labelAb20codigoFin;
    }

    /**
     * Retorna o componente txtDataFim.
     * 
     * @return txtDataFim
     */
    public TextFieldData getTxtDataFim() {
        return txtDataFim;
    }

    /**
     * Retorna o componente txtDataIni.
     * 
     * @return txtDataIni
     */
    public TextFieldData getTxtDataIni() {
        return txtDataIni;
    }

    /**
     * Retorna o componente labelAb20codigoIni.
     * 
     * @return labelAb20codigoIni
     */
    public Label getLabelAb20codigoIni() {
        return labelAb20codigoIni;
    }

    /**
     * Retorna o componente pnlControleAb21.
     * 
     * @return pnlControleAb21
     */
    public Panel getPnlControleAb21() {
        return pnlControleAb21;
    }

    /**
     * Retorna o componente labelAb21codigoIni.
     * 
     * @return labelAb21codigoIni
     */
    public Label getLabelAb21codigoIni() {
        return labelAb21codigoIni;
    }

    /**
     * Retorna o componente nvgAb21codigoIni.
     * 
     * @return nvgAb21codigoIni
     */
    public TextFieldNavegacao getNvgAb21codigoIni() {
        return nvgAb21codigoIni;
    }

    /**
     * Retorna o componente lblAb21nomeIni.
     * 
     * @return lblAb21nomeIni
     */
    public Label getLblAb21nomeIni() {
        return lblAb21nomeIni;
    }

    /**
     * Retorna o componente labelAb21codigoFin.
     * 
     * @return labelAb21codigoFin
     */
    public Label getLabelAb21codigoFin() {
        return labelAb21codigoFin;
    }

    /**
     * Retorna o componente nvgAb21codigoFin.
     * 
     * @return nvgAb21codigoFin
     */
    public TextFieldNavegacao getNvgAb21codigoFin() {
        return nvgAb21codigoFin;
    }

    /**
     * Retorna o componente lblAb21nomeFin.
     * 
     * @return lblAb21nomeFin
     */
    public Label getLblAb21nomeFin() {
        return lblAb21nomeFin;
    }

    /**
     * Retorna o componente btlAb21.
     * 
     * @return btlAb21
     */
    public ButtonList getBtlAb21() {
        return btlAb21;
    }

    /**
     * Retorna o componente lblAb20nomeFin.
     * 
     * @return lblAb20nomeFin
     */
    public Label getLblAb20nomeFin() {
        return lblAb20nomeFin;
    }

    /**
     * Retorna o componente lblAb20nomeIni.
     * 
     * @return lblAb20nomeIni
     */
    public Label getLblAb20nomeIni() {
        return lblAb20nomeIni;
    }

    /**
     * Retorna o componente lblaLctFim.
     * 
     * @return lblaLctFim
     */
    public Label getLblaLctFim() {
        return lblaLctFim;
    }

    /**
     * Retorna o componente lblaLctIni.
     * 
     * @return lblaLctIni
     */
    public Label getLblaLctIni() {
        return lblaLctIni;
    }

    /**
     * Retorna o componente nvgAb20codigoFin.
     * 
     * @return nvgAb20codigoFin
     */
    public TextFieldNavegacao getNvgAb20codigoFin() {
        return nvgAb20codigoFin;
    }

    /**
     * Retorna o componente nvgAb20codigoIni.
     * 
     * @return nvgAb20codigoIni
     */
    public TextFieldNavegacao getNvgAb20codigoIni() {
        return nvgAb20codigoIni;
    }

    /**
     * Retorna o componente pnlControleAb20.
     * 
     * @return pnlControleAb20
     */
    public Panel getPnlControleAb20() {
        return pnlControleAb20;
    }

    /**
     * Retorna o componente pnlDataLct.
     * 
     * @return pnlDataLct
     */
    public Panel getPnlDataLct() {
        return pnlDataLct;
    }

    /**
     * The component fields are declared here but assigned only in initComponents, which replaces
     * any earlier instance.
     */
    private Panel pnlControleAb20;

    private Label labelAb20codigoIni;

    private TextFieldNavegacao nvgAb20codigoIni;

    private Label lblAb20nomeIni;

    private Label labelAb20codigoFin;

    private TextFieldNavegacao nvgAb20codigoFin;

    private Label lblAb20nomeFin;

    /**
     * Its getWhereInicialFinal supplies the cost-centre range passed to the business object.
     */
    private ButtonList btlAb20;

    private Panel pnlDataLct;

    private Label lblaLctIni;

    private Label lblaLctFim;

    /**
     * Read in executaImprimir for both the period filter and the PERIODO text, alongside
     * txtDataIni.
     */
    private TextFieldData txtDataFim;

    private TextFieldData txtDataIni;

    private Panel pnlControleAb21;

    private Label labelAb21codigoIni;

    private TextFieldNavegacao nvgAb21codigoIni;

    private Label lblAb21nomeIni;

    private Label labelAb21codigoFin;

    private TextFieldNavegacao nvgAb21codigoFin;

    private Label lblAb21nomeFin;

    /**
     * Its getWhereInicialFinal supplies the chart-of-accounts range passed to the business object.
     */
    private ButtonList btlAb21;
}
