/*
 * Swing task screen that lists approved check-out loads and reverses their approval. The user
 * narrows the list by a load-number range, a creation-date range and a vehicle range.
 * btnMostrarActionPerformed passes those filters, plus the grouping id aa90id, to
 * ga10Dao.findByAprovados and writes one spread row per result. A double-click opens the load in
 * SGE1005. btnDesaprovarActionPerformed reads the hidden ga10id of every row still in the spread
 * and hands the list to Ga10BO on a background thread. aa90id is set only in isTarefaValida, and
 * both windowLoad and the query read it afterwards.
 */
package sam.cliente.swing.tarefas.sge;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sge.Ga10BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa90DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sge.Ga10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.cas.Aa85;
import sam.vo.cas.Aa90;

/**
 * Each filter is a pair of initial/final inputs, and the spread holds the rows the processing acts
 * on, so what is visible in the spread is exactly what gets disapproved.
 */
public class SGE1012 extends TelaProcesso {

    private Panel panel1;
    private Label lblBc02num;
    private TextFieldInteger txtGa10numInicial;
    private Label lblBc02num2;
    private TextFieldInteger txtGa10numFinal;
    private Panel panel2;
    private Label label1;
    private TextFieldData txtGa10datacriaInicial;
    private Label label2;
    private TextFieldData txtGa10datacriaFinal;
    private Panel panel3;
    private Label lblDa02DtVctoIni3;
    private Label lblDa02DtVctoFim3;
    private TextFieldNavegacao nvgAa85codigoInicial;
    private TextFieldNavegacao nvgAa85codigoFinal;
    private Label lblAa85nomeInicial;
    private Label lblAa85nomeFinal;
    private ButtonList btlAa85;
    private Button btnMostrar;
    private Button btnDesaprovar;
    private Label label4;
    private ScrollPane scrollPane1;
    private Spread sprCargas;
    private Label label3;
    /**
     * Grouping id resolved for the "GA" code in isTarefaValida; it stays null until that runs, and
     * windowLoad and findByAprovados both depend on it being set.
     */
    private Long aa90id;
    private Aa90DAO aa90Dao;
    private Ga10DAO ga10Dao;
    /**
     * Built once in windowLoad as "code - name" of the grouping and used only to extend the window
     * title.
     */
    private String strAgrupamento;
    /**
     * Both controls bind an Aa85 code field to its name label, one for each end of the vehicle
     * range; they are handed together to btlAa85.
     */
    private ControleDeNavegacao controleAa85codigoInicial;
    private ControleDeNavegacao controleAa85codigoFinal;

    /**
     * The title is set before initComponents, because windowLoad later appends the grouping text
     * to whatever getTitle returns.
     */
    public SGE1012(Frame owner) {
        super(owner);
        setTitle("SGE1012 - Desaprovar Check-Out");
        initComponents();
    }

    /**
     * Builds the widgets, lays them out by absolute coordinates, then creates the DAOs, navigation
     * controls, default dates, spread columns and focus order. The spread column names defined
     * here are the keys used later by setValueAt and getValorLong.
     */
    protected void initComponents() {
        panel1 = new Panel();
        lblBc02num = new Label();
        txtGa10numInicial = new TextFieldInteger();
        lblBc02num2 = new Label();
        txtGa10numFinal = new TextFieldInteger();
        panel2 = new Panel();
        label1 = new Label();
        txtGa10datacriaInicial = new TextFieldData();
        label2 = new Label();
        txtGa10datacriaFinal = new TextFieldData();
        panel3 = new Panel();
        lblDa02DtVctoIni3 = new Label();
        lblDa02DtVctoFim3 = new Label();
        nvgAa85codigoInicial = new TextFieldNavegacao();
        nvgAa85codigoFinal = new TextFieldNavegacao();
        lblAa85nomeInicial = new Label();
        lblAa85nomeFinal = new Label();
        btlAa85 = new ButtonList();
        btnMostrar = new Button();
        btnDesaprovar = new Button();
        label4 = new Label();
        scrollPane1 = new ScrollPane();
        sprCargas = new Spread();
        label3 = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every child is placed by setBounds, so each container's preferred
        // size has to be computed by hand in the blocks below.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Cargas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- lblBc02num ----
            lblBc02num.setText("Inicial");
            panel1.add(lblBc02num);
            lblBc02num.setBounds(9, 23, 33, 14);

            //---- txtGa10numInicial ----
            txtGa10numInicial.setWorkLong(false);
            // The upper limit matches the range of the "Número" column added to the spread further
            // down.
            txtGa10numInicial.setMaxValue(999999999L);
            panel1.add(txtGa10numInicial);
            txtGa10numInicial.setBounds(43, 16, 72, 21);

            //---- lblBc02num2 ----
            lblBc02num2.setText("Final");
            panel1.add(lblBc02num2);
            lblBc02num2.setBounds(9, 42, 33, 14);

            //---- txtGa10numFinal ----
            txtGa10numFinal.setWorkLong(false);
            txtGa10numFinal.setMaxValue(999999999L);
            // The final number is prefilled with the maximum accepted value, so by default the
            // number filter is not narrowed at the top end.
            txtGa10numFinal.setText("999999999");
            panel1.add(txtGa10numFinal);
            txtGa10numFinal.setBounds(43, 39, 72, 21);

            {
                // A null layout reports no useful preferred size, so this takes the furthest right
                // and bottom edge of any child and adds the right and bottom insets. Children are
                // already positioned inside the border, so the left and top insets are part of
                // their coordinates. For example, txtGa10numFinal ends at x 43+72=115 and y
                // 39+21=60, and those are the largest edges in panel1.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel1.getComponentCount(); i++) {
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
        panel1.setBounds(3, 2, 126, 68);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            label1.setBounds(8, 20, 32, 14);
            panel2.add(txtGa10datacriaInicial);
            txtGa10datacriaInicial.setBounds(42, 13, 100, 21);

            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(8, 44, 32, 14);
            panel2.add(txtGa10datacriaFinal);
            txtGa10datacriaFinal.setBounds(42, 39, 100, 21);

            {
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
        contentPane.add(panel2);
        panel2.setBounds(131, 2, 153, 68);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Ve\u00edculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- lblDa02DtVctoIni3 ----
            lblDa02DtVctoIni3.setText("Inicial");
            panel3.add(lblDa02DtVctoIni3);
            lblDa02DtVctoIni3.setBounds(8, 22, 27, 14);

            //---- lblDa02DtVctoFim3 ----
            lblDa02DtVctoFim3.setText("Final");
            panel3.add(lblDa02DtVctoFim3);
            lblDa02DtVctoFim3.setBounds(8, 47, 22, 14);
            panel3.add(nvgAa85codigoInicial);
            // Only the width is fixed; the height comes from the navigation field's own preferred
            // size.
            nvgAa85codigoInicial.setBounds(40, 16, 79, nvgAa85codigoInicial.getPreferredSize().height);
            panel3.add(nvgAa85codigoFinal);
            nvgAa85codigoFinal.setBounds(40, 41, 79, nvgAa85codigoFinal.getPreferredSize().height);

            //---- lblAa85nomeInicial ----
            lblAa85nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAa85nomeInicial);
            lblAa85nomeInicial.setBounds(122, 16, 202, 20);

            //---- lblAa85nomeFinal ----
            lblAa85nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAa85nomeFinal);
            lblAa85nomeFinal.setBounds(122, 41, 202, 20);
            panel3.add(btlAa85);
            btlAa85.setBounds(330, 24, 34, 29);

            {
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
        panel3.setBounds(286, 2, 376, 68);

        //---- btnMostrar ----
        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        // The listener only forwards to btnMostrarActionPerformed, so the filter and query logic
        // stays in that named method.
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(691, 10, 185, 30);

        //---- btnDesaprovar ----
        btnDesaprovar.setText("Desaprovar");
        btnDesaprovar.setMnemonic('D');
        btnDesaprovar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnDesaprovarActionPerformed(e);
            }
        });
        contentPane.add(btnDesaprovar);
        btnDesaprovar.setBounds(691, 46, 185, 30);

        //---- label4 ----
        label4.setText("F7 para retirar cargas que n\u00e3o deseja desaprovar");
        contentPane.add(label4);
        label4.setBounds(8, 70, 260, 14);

        //======== scrollPane1 ========
        {

            //---- sprCargas ----
            sprCargas.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    sprCargasMouseClicked(e);
                }
            });
            scrollPane1.setViewportView(sprCargas);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(4, 86, 883, 487);

        //---- label3 ----
        label3.setText("Duplo clique para visualizar a carga");
        contentPane.add(label3);
        label3.setBounds(5, 574, 236, 14);

        {
            // Same measurement for the content pane. scrollPane1 reaches x 4+883=887 and label3
            // reaches y 574+14=588, while btnMostrar stops at 691+185=876. The window content
            // therefore asks for about 887 by 588 plus the right and bottom insets.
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
        // pack must come after the preferred size is set, so the window takes that size. Centering
        // on the owner comes after pack, because it needs the final size.
        pack();
        setLocationRelativeTo(getOwner());
        // Both DAOs come from the shared factory. aa90Dao is used only in windowLoad; ga10Dao only
        // in the Mostrar query.
        aa90Dao = RootDAO.factory.getAa90DAO();
        ga10Dao = RootDAO.factory.getGa10DAO();
        controleAa85codigoInicial = new ControleDeNavegacao(Aa85.class);
        controleAa85codigoInicial.adicionaComponente(nvgAa85codigoInicial, "aa85codigo");
        controleAa85codigoInicial.adicionaComponente(lblAa85nomeInicial, "aa85nome");
        controleAa85codigoFinal = new ControleDeNavegacao(Aa85.class);
        controleAa85codigoFinal.adicionaComponente(nvgAa85codigoFinal, "aa85codigo");
        controleAa85codigoFinal.adicionaComponente(lblAa85nomeFinal, "aa85nome");
        // Links the two controls as the start and end of one range. btlAa85 receives both, and its
        // getWhereInicialFinal becomes the vehicle filter in btnMostrarActionPerformed.
        ControleDeNavegacao.inicialFinal(controleAa85codigoInicial, controleAa85codigoFinal);
        btlAa85.configurarButtonList(this, "Veículos",
            new String[]{"aa85codigo;Código", "aa85nome;Nome"},
            controleAa85codigoInicial, controleAa85codigoFinal);
        // Default dates span the current month. DATE=1 gives the first day, then getActualMaximum
        // gives the last, e.g. 30 in a 30-day month or 28 in a non-leap February. The time of day
        // is left at the current clock in both values.
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.DATE, 1);
        txtGa10datacriaInicial.setValor(cal.getTime());
        txtGa10datacriaInicial.setExibeDefault(true);
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        txtGa10datacriaFinal.setValor(cal.getTime());
        txtGa10datacriaFinal.setExibeDefault(true);
        // Column names must match the strings used in btnMostrarActionPerformed and in the
        // getValorLong calls, or values cannot be written or read back.
        sprCargas.adicionaColuna(
            new ColunaInteger(false, true, 0l, 999999999l)
                .setNome("Número").setEditavel(false).setLarguraTexto(8));
        sprCargas.adicionaColuna(
            new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
        sprCargas.adicionaColuna(
            new ColunaData().setNome("Data Check-Out").setEditavel(false).setLarguraTexto(14));
        sprCargas.adicionaColuna(
            new ColunaHora().setNome("Hora Check-Out").setEditavel(false).setLarguraTexto(14));
        sprCargas.adicionaColuna(
            new ColunaString().setNome("Usuário Check-Out").setEditavel(false).setLarguraTexto(20));
        sprCargas.adicionaColuna(
            new ColunaString().setNome("Veículo").setEditavel(false).setLarguraTexto(7));
        sprCargas.adicionaColuna(
            new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
        sprCargas.adicionaColuna(
            new ColunaData().setNome("Dt Aprov Check-Out").setEditavel(false).setLarguraTexto(18));
        //coluna que não será exibida
        sprCargas.adicionaColuna(
            new ColunaInteger(true)
                .setNome("ga10id").setEditavel(false).setVisivel(false));
        // Users cannot add rows; rows only come from the query, so every ga10id in the spread
        // originates from findByAprovados.
        sprCargas.setPermiteInclusao(false);
        // AUTO_RESIZE_OFF keeps the text widths given to each column, and the scroll pane scrolls
        // sideways when they exceed its width.
        sprCargas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Called after every column has been added, so the configuration sees the full column set.
        sprCargas.configuraSpread();
        super.setComponenteFocoInicial(txtGa10numInicial);
        super.setFocusOrder(
            txtGa10numInicial,
            txtGa10numFinal,
            txtGa10datacriaInicial,
            txtGa10datacriaFinal,
            nvgAa85codigoInicial,
            nvgAa85codigoFinal,
            btnMostrar,
            btnDesaprovar);
    }

    @Override
    protected boolean isTarefaValida() {
        try {
            aa90id = RootDAO.getIdAgrupamento("GA");
            if (aa90id == null) {
                throw new ValidacaoException("Não foi encontrado agrupamento de empresas para a empresa ativa.");
            }
        } catch (MultitecRuntimeException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao efetuar validações da tarefa.");
            return false;
        }
        return true;
    }

    @Override
    protected void windowLoad() {
        // Reads aa90id as set by isTarefaValida; the result is dereferenced directly, so the
        // grouping record is expected to exist.
        Aa90 aa = aa90Dao.get(aa90id, false);
        strAgrupamento = aa.getAa90codigo() + " - " + aa.getAa90nome();
        // Four spaces separate the fixed title from the grouping text.
        setTitle(getTitle() + "    " + strAgrupamento);
    }

    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            // Clearing first keeps repeated clicks from appending to old rows. A null or empty
            // result simply leaves the spread empty, with no message.
            sprCargas.apagarSpread();
            ListResultSet rs = ga10Dao.findByAprovados(
                aa90id,
                txtGa10numInicial.getValorInteger(), txtGa10numFinal.getValorInteger(),
                txtGa10datacriaInicial.getValorDate(), txtGa10datacriaFinal.getValorDate(),
                btlAa85.getWhereInicialFinal());
            if (rs != null && rs.size() > 0) {
                // Result index i equals spread row i, because the spread was just cleared and
                // exactly one row is added per iteration.
                for (int i = 0; i < rs.size(); i++) {
                    sprCargas.addRow();
                    sprCargas.setValueAt(rs.getInteger(i, "ga10num"), i, "Número");
                    sprCargas.setValueAt(rs.getDate(i, "ga10datacria"), i, "Data");
                    sprCargas.setValueAt(rs.getDate(i, "ga10dataout"), i, "Data Check-Out");
                    sprCargas.setValueAt(rs.getTime(i, "ga10horaout"), i, "Hora Check-Out");
                    sprCargas.setValueAt(rs.getString(i, "aa30nome"), i, "Usuário Check-Out");
                    sprCargas.setValueAt(rs.getString(i, "aa85codigo"), i, "Veículo");
                    sprCargas.setValueAt(rs.getString(i, "aa85nome"), i, "Nome");
                    sprCargas.setValueAt(rs.getDate(i, "ga10dtaprovout"), i, "Dt Aprov Check-Out");
                    // The id is written into the hidden column, so view and disapproval can find
                    // the record without showing it.
                    sprCargas.setValueAt(rs.getLong(i, "ga10id"), i, "ga10id");
                }
            }
        } catch (Exception ex) {
            // Any failure is reported here; rows written before the failure stay in the spread.
            TelaErro.trataErro(ex, "Erro ao mostrar check-outs.");
        }
    }

    private void sprCargasMouseClicked(MouseEvent e) {
        try {
            // Single clicks and triple clicks fall through to nothing; only a click count of
            // exactly two opens a load.
            if (e.getClickCount() != 2) {
                return;
            }
            // Guards against an empty spread or no selected row before reading the hidden id.
            if (sprCargas.getRowCount() <= 0) {
                return;
            }
            int linha = sprCargas.getSelectedRow();
            if (linha < 0) {
                return;
            }
            Long id = sprCargas.getValorLong(linha, "ga10id");
            if (id == null) {
                return;
            }
            // Opens the load by its id, with this screen as owner.
            new SGE1005(this, id, true).setVisible(true);
        } catch (MultitecRuntimeException re) {
            // ignorado: nada a visualizar
        } catch (Exception ex) {
            // MultitecRuntimeException is swallowed by the catch above, so only other exceptions
            // reach this error screen.
            TelaErro.trataErro(ex, "Erro ao visualizar a carga.");
        }
    }

    private void btnDesaprovarActionPerformed(ActionEvent e) {
        try {
            // Without rows there is nothing to send, so the user is told and no thread is started.
            if (sprCargas.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há check-outs na spread para serem desaprovadas.");
                return;
            }
            // Only a result equal to JOptionPane.NO_OPTION stops here; any other answer proceeds
            // to the processing.
            if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            // The processing runs in a MultitecSwingThread. The success message and the clearing
            // of the spread happen only when iniciaExecucao returns true.
            if (new MultitecSwingThread("Aguarde... Desaprovando Check-Outs", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    Ga10BO ga10BO = ProcessoMultitec.factory.getGa10BO();
                    // The BO gets the thread's control object before processing starts.
                    ga10BO.setControleThread(getControleThread());
                    List<Long> lstGa10id = new ArrayList<Long>();
                    // Every remaining row is collected, including rows the user kept after
                    // removing others, and the ids are read from the spread inside the thread
                    // body.
                    for (int i = 0; i < sprCargas.getRowCount(); i++) {
                        lstGa10id.add(sprCargas.getValorLong(i, "ga10id"));
                    }
                    ga10BO.desaprovarCheckOuts(lstGa10id);
                    return true;
                }
            }.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo executado com sucesso.");
                // Clearing after success means the same check-outs are not resubmitted unless the
                // user queries again.
                sprCargas.apagarSpread();
            }

        } catch (ValidacaoException ex) {
            // Validation problems are shown as a plain warning; every other exception goes through
            // TelaErro.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao desaprovar check-outs.");
        }
    }

    /**
     * @return the panel1
     */
    public Panel getPanel1() {
        return panel1;
    }

    /**
     * @return the lblBc02num
     */
    public Label getLblBc02num() {
        return lblBc02num;
    }

    /**
     * @return the txtGa10numInicial
     */
    public TextFieldInteger getTxtGa10numInicial() {
        return txtGa10numInicial;
    }

    /**
     * @return the lblBc02num2
     */
    public Label getLblBc02num2() {
        return lblBc02num2;
    }

    /**
     * @return the txtGa10numFinal
     */
    public TextFieldInteger getTxtGa10numFinal() {
        // Exposes the final-number field, whose default is the highest accepted number.
        return txtGa10numFinal;
    }

    /**
     * @return the panel2
     */
    public Panel getPanel2() {
        return panel2;
    }

    /**
     * @return the label1
     */
    public Label getLabel1() {
        return label1;
    }

    /**
     * @return the txtGa10datacriaInicial
     */
    public TextFieldData getTxtGa10datacriaInicial() {
        return txtGa10datacriaInicial;
    }

    /**
     * @return the label2
     */
    public Label getLabel2() {
        return label2;
    }

    /**
     * @return the txtGa10datacriaFinal
     */
    public TextFieldData getTxtGa10datacriaFinal() {
        // Exposes the final date field, which defaults to the last day of the current month.
        return txtGa10datacriaFinal;
    }

    /**
     * @return the panel3
     */
    public Panel getPanel3() {
        return panel3;
    }

    /**
     * @return the lblDa02DtVctoIni3
     */
    public Label getLblDa02DtVctoIni3() {
        return lblDa02DtVctoIni3;
    }

    /**
     * @return the lblDa02DtVctoFim3
     */
    public Label getLblDa02DtVctoFim3() {
        return lblDa02DtVctoFim3;
    }

    /**
     * @return the nvgAa85codigoInicial
     */
    public TextFieldNavegacao getNvgAa85codigoInicial() {
        return nvgAa85codigoInicial;
    }

    /**
     * @return the nvgAa85codigoFinal
     */
    public TextFieldNavegacao getNvgAa85codigoFinal() {
        return nvgAa85codigoFinal;
    }

    /**
     * @return the lblAa85nomeInicial
     */
    public Label getLblAa85nomeInicial() {
        return lblAa85nomeInicial;
    }

    /**
     * @return the lblAa85nomeFinal
     */
    public Label getLblAa85nomeFinal() {
        return lblAa85nomeFinal;
    }

    /**
     * @return the btlAa85
     */
    public ButtonList getBtlAa85() {
        // Exposes the vehicle range list whose getWhereInicialFinal builds the vehicle filter for
        // the query.
        return btlAa85;
    }

    /**
     * @return the btnMostrar
     */
    public Button getBtnMostrar() {
        return btnMostrar;
    }

    /**
     * @return the btnDesaprovar
     */
    public Button getBtnDesaprovar() {
        return btnDesaprovar;
    }

    /**
     * @return the label4
     */
    public Label getLabel4() {
        return label4;
    }

    /**
     * @return the scrollPane1
     */
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * @return the sprCargas
     */
    public Spread getSprCargas() {
        // Exposes the spread whose hidden ga10id column drives both the load view and the
        // disapproval list.
        return sprCargas;
    }

    /**
     * @return the label3
     */
    public Label getLabel3() {
        return label3;
    }
}
