/*
 * Reads a fixed-width text file into a grid, matches each line to an Ab83 record, and splits the
 * line's amount across up to four Ab93 events by percentage. The generate step then turns the grid
 * back into Fb03 records and passes them to SFP0103P2BO.gerarOcorrencias. Importing must come
 * first: it clears sprTrabalhadores and adds one row per file line, holding the looked-up data,
 * the four split values and a status, and colours each row by that status. Generating reads those
 * rows back, skips rows whose status rules them out, and builds one Fb03 per positive event value
 * through comporFb03, which dates every record to the month of txtDtOco. Both long steps run as
 * MultitecSwingThread bodies.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab83BO;
import sam.business.sfp.SFP0103P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.TextFile;
import sam.types.Decimal;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb03;

/**
 * Modal dialog built on TelaProcesso that needs an owning Dialog; every widget is placed by
 * absolute bounds, so moving one means editing its setBounds call.
 */
public class SFP0103P2 extends TelaProcesso
{

    /**
     * Start of the accepted period; an imported row whose date falls before it gets the status
     * "Fora do período".
     */
    private TextFieldData txtDtInicial;

    /**
     * End of the accepted period; an imported row whose date falls after it gets the status "Fora
     * do período".
     */
    private TextFieldData txtDtFinal;

    private Label label1;

    /**
     * Only its month and year reach the records: comporFb03 replaces the day with the first and
     * last day of that month.
     */
    private TextFieldData txtDtOco;

    private Label label2;

    private Label label3;

    private Panel panel6;

    private Label label5;

    private Label label6;

    private Label label7;

    private Label label8;

    /**
     * Percentage of each line's amount sent to event 1, limited to -999.99..999.99. It is applied
     * during import, so the Eve1 column keeps the value computed then, even if the field changes
     * afterwards.
     */
    private TextFieldDecimal txtPerc1;

    private TextFieldDecimal txtPerc2;

    private TextFieldDecimal txtPerc3;

    private TextFieldDecimal txtPerc4;

    /**
     * Code field for event 1, at most 4 characters, bound to controleAb93eve1, which fills
     * lblAb93eve1 with the matching name.
     */
    private TextFieldNavegacao nvgAb93eve1;

    private Label lblAb93eve1;

    private TextFieldNavegacao nvgAb93eve2;

    private Label lblAb93eve2;

    private TextFieldNavegacao nvgAb93eve3;

    private Label lblAb93eve3;

    private Label lblAb93eve4;

    private TextFieldNavegacao nvgAb93eve4;

    private Label label9;

    private Label label10;

    private Label label11;

    private Label label12;

    private ScrollPane scrollPane1;

    /**
     * Holds the imported rows; it is the state the import step leaves for the generate step, which
     * reads it back by column name.
     */
    private Spread sprTrabalhadores;

    private Label lblAb99txtarq;

    /**
     * Path of the text file to import; a null value stops the import before any thread starts.
     */
    private TextFieldArquivo txtLocalArq;

    private Button btnImportarTXT;

    private Button btnGerarOco;

    /**
     * Resolves the code typed in nvgAb93eve1 to an Ab93; its getObjeto is checked in validation
     * and read again when each Fb03 is built.
     */
    private ControleDeNavegacao controleAb93eve1;

    private ControleDeNavegacao controleAb93eve2;

    private ControleDeNavegacao controleAb93eve3;

    private ControleDeNavegacao controleAb93eve4;

    /**
     * Binds the grid's "Código" and "Nome" columns to an Ab83 so that getObjetoInSpread can return
     * the Ab83 of a row during generation.
     */
    private ControleDeNavegacao controleAb83trabalhador;

    /**
     * Source of the three Ab83 lookups tried in order for each file line: by unique key, by the
     * auxiliary code, and by CPF.
     */
    private Ab83DAO ab83dao;

    /**
     * Supplies obterSituacaoDoTrabalhador, whose result picks the status of rows that are inside
     * the period.
     */
    private Ab83BO ab83BO;

    /**
     * Builds the widgets before making the dialog modal; initComponents also packs the dialog and
     * centres it on its owner.
     */
    public SFP0103P2(Dialog tela)
    {
        super(tela);
        setTitle("SFP0103P2 - Importar TXT");
        initComponents();
        setModal(true);
    }

    /**
     * Creates and places all widgets, then wires the navigation controls, grid columns, default
     * dates and focus order; the grid columns must exist before the import writes rows into them.
     */
    protected void initComponents()
    {
        txtDtInicial = new TextFieldData();
        txtDtFinal = new TextFieldData();
        label1 = new Label();
        txtDtOco = new TextFieldData();
        label2 = new Label();
        label3 = new Label();
        panel6 = new Panel();
        label5 = new Label();
        label6 = new Label();
        label7 = new Label();
        label8 = new Label();
        txtPerc1 = new TextFieldDecimal();
        txtPerc2 = new TextFieldDecimal();
        txtPerc3 = new TextFieldDecimal();
        txtPerc4 = new TextFieldDecimal();
        nvgAb93eve1 = new TextFieldNavegacao();
        lblAb93eve1 = new Label();
        nvgAb93eve2 = new TextFieldNavegacao();
        lblAb93eve2 = new Label();
        nvgAb93eve3 = new TextFieldNavegacao();
        lblAb93eve3 = new Label();
        lblAb93eve4 = new Label();
        nvgAb93eve4 = new TextFieldNavegacao();
        label9 = new Label();
        label10 = new Label();
        label11 = new Label();
        label12 = new Label();
        scrollPane1 = new ScrollPane();
        sprTrabalhadores = new Spread();
        lblAb99txtarq = new Label();
        txtLocalArq = new TextFieldArquivo();
        btnImportarTXT = new Button();
        btnGerarOco = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // A null layout means each component shows only at the bounds set for it, and the
        // preferred size is computed by hand further down.
        contentPane.setLayout(null);
        contentPane.add(txtDtInicial);
        txtDtInicial.setBounds(134, 6, 101, 20);
        contentPane.add(txtDtFinal);
        txtDtFinal.setBounds(262, 6, 101, 20);

        //---- label1 ----
        label1.setText("Data do TXT a importar");
        contentPane.add(label1);
        // The label keeps its preferred size and only its top-left corner is fixed.
        label1.setBounds(new Rectangle(new Point(6, 12), label1.getPreferredSize()));
        contentPane.add(txtDtOco);
        txtDtOco.setBounds(502, 6, 81, 20);

        //---- label2 ----
        label2.setText("a");
        contentPane.add(label2);
        label2.setBounds(246, 12, 14, label2.getPreferredSize().height);

        //---- label3 ----
        label3.setText("Data da ocorr\u00eancia");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(401, 12), label3.getPreferredSize()));

        //======== panel6 ========
        {
            // The panel holds two rows of two events, each with a percentage, a % sign, a code
            // field and a name label.
            panel6.setBorder(new TitledBorder(null, "Eventos de destino", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- label5 ----
            label5.setText("Evento 1");
            panel6.add(label5);
            label5.setBounds(9, 26, 54, label5.getPreferredSize().height);

            //---- label6 ----
            label6.setText("Evento 2");
            panel6.add(label6);
            label6.setBounds(518, 26, 51, label6.getPreferredSize().height);

            //---- label7 ----
            label7.setText("Evento 3");
            panel6.add(label7);
            label7.setBounds(9, 52, 51, label7.getPreferredSize().height);

            //---- label8 ----
            label8.setText("Evento 4");
            panel6.add(label8);
            label8.setBounds(518, 52, 51, label8.getPreferredSize().height);

            //---- txtPerc1 ----
            txtPerc1.setMaxValue(999.99);
            txtPerc1.setMinValue(-999.99);
            panel6.add(txtPerc1);
            txtPerc1.setBounds(83, 20, 48, 20);

            //---- txtPerc2 ----
            txtPerc2.setMaxValue(999.99);
            txtPerc2.setMinValue(-999.99);
            panel6.add(txtPerc2);
            txtPerc2.setBounds(592, 20, 48, 20);

            //---- txtPerc3 ----
            txtPerc3.setMaxValue(999.99);
            txtPerc3.setMinValue(-999.99);
            panel6.add(txtPerc3);
            txtPerc3.setBounds(83, 46, 48, 20);

            //---- txtPerc4 ----
            txtPerc4.setMaxValue(999.99);
            txtPerc4.setMinValue(-999.99);
            panel6.add(txtPerc4);
            txtPerc4.setBounds(592, 46, 48, 20);

            //---- nvgAb93eve1 ----
            nvgAb93eve1.setMaxLength(4);
            panel6.add(nvgAb93eve1);
            nvgAb93eve1.setBounds(136, 20, 60, 20);

            //---- lblAb93eve1 ----
            lblAb93eve1.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel6.add(lblAb93eve1);
            lblAb93eve1.setBounds(198, 20, 290, 20);

            //---- nvgAb93eve2 ----
            nvgAb93eve2.setMaxLength(4);
            panel6.add(nvgAb93eve2);
            nvgAb93eve2.setBounds(645, 20, 60, 20);

            //---- lblAb93eve2 ----
            lblAb93eve2.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel6.add(lblAb93eve2);
            lblAb93eve2.setBounds(707, 20, 290, 20);

            //---- nvgAb93eve3 ----
            nvgAb93eve3.setMaxLength(4);
            panel6.add(nvgAb93eve3);
            nvgAb93eve3.setBounds(136, 46, 60, 20);

            //---- lblAb93eve3 ----
            lblAb93eve3.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel6.add(lblAb93eve3);
            lblAb93eve3.setBounds(198, 46, 290, 20);

            //---- lblAb93eve4 ----
            lblAb93eve4.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel6.add(lblAb93eve4);
            lblAb93eve4.setBounds(707, 46, 290, 20);

            //---- nvgAb93eve4 ----
            nvgAb93eve4.setMaxLength(4);
            panel6.add(nvgAb93eve4);
            nvgAb93eve4.setBounds(645, 46, 60, 20);

            //---- label9 ----
            label9.setText("%");
            panel6.add(label9);
            label9.setBounds(new Rectangle(new Point(66, 26), label9.getPreferredSize()));

            //---- label10 ----
            label10.setText("%");
            panel6.add(label10);
            label10.setBounds(new Rectangle(new Point(575, 26), label10.getPreferredSize()));

            //---- label11 ----
            label11.setText("%");
            panel6.add(label11);
            label11.setBounds(new Rectangle(new Point(66, 52), label11.getPreferredSize()));

            //---- label12 ----
            label12.setText("%");
            panel6.add(label12);
            label12.setBounds(new Rectangle(new Point(575, 52), label12.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right and bottom edge of any child plus the
                // right and bottom insets. For example, lblAb93eve2 ends at 707 + 290 = 997, and
                // lblAb93eve4 ends at 46 + 20 = 66 down.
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
        // These fixed bounds override the preferred size computed above when the panel sits in the
        // content pane.
        panel6.setBounds(3, 33, 1007, 77);

        //---- sprTrabalhadores ----
        sprTrabalhadores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane1.setViewportView(sprTrabalhadores);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(5, 118, 1003, 460);

        //---- lblAb99txtarq ----
        lblAb99txtarq.setText("Local/Nome do arquivo");
        contentPane.add(lblAb99txtarq);
        lblAb99txtarq.setBounds(6, 597, 109, 14);
        contentPane.add(txtLocalArq);
        txtLocalArq.setBounds(134, 591, 425, 20);

        //---- btnImportarTXT ----
        btnImportarTXT.setText("Importar TXT");
        btnImportarTXT.setMnemonic('I');
        // The listener only forwards to btnImportarTXTActionPerformed, which keeps the import
        // logic in a named method.
        btnImportarTXT.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                btnImportarTXTActionPerformed(e);
            }
        });
        contentPane.add(btnImportarTXT);
        btnImportarTXT.setBounds(776, 586, 112, 28);

        //---- btnGerarOco ----
        btnGerarOco.setText("Gerar ocorr\u00eancias");
        btnGerarOco.setMnemonic('G');
        btnGerarOco.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                btnGerarOcoActionPerformed(e);
            }
        });
        contentPane.add(btnGerarOco);
        btnGerarOco.setBounds(896, 586, 112, 28);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The same edge-plus-insets rule as for panel6; the button row ending at 586 + 28 =
            // 614 sets the height before the insets are added.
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
        // pack sizes the dialog from the content pane's preferred size computed just above.
        pack();
        setLocationRelativeTo(getOwner());

        //******************* OUTROS ************************//
        this.ab83dao = RootDAO.factory.getAb83DAO();
        this.ab83BO = ProcessoMultitec.factory.getAb83BO();

        // Each of the four events gets its own control that ties a code field to a name label
        // through the ab93codigo and ab93nome properties.
        controleAb93eve1 = new ControleDeNavegacao(Ab93.class);
        controleAb93eve1.adicionaComponente(nvgAb93eve1, "ab93codigo");
        controleAb93eve1.adicionaComponente(lblAb93eve1, "ab93nome");

        controleAb93eve2 = new ControleDeNavegacao(Ab93.class);
        controleAb93eve2.adicionaComponente(nvgAb93eve2, "ab93codigo");
        controleAb93eve2.adicionaComponente(lblAb93eve2, "ab93nome");

        controleAb93eve3 = new ControleDeNavegacao(Ab93.class);
        controleAb93eve3.adicionaComponente(nvgAb93eve3, "ab93codigo");
        controleAb93eve3.adicionaComponente(lblAb93eve3, "ab93nome");

        controleAb93eve4 = new ControleDeNavegacao(Ab93.class);
        controleAb93eve4.adicionaComponente(nvgAb93eve4, "ab93codigo");
        controleAb93eve4.adicionaComponente(lblAb93eve4, "ab93nome");

        // Column names act as keys: setValueAt, getValorDecimal and getValorString address columns
        // by these exact strings, so renaming one means changing every call that uses it.
        sprTrabalhadores.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Código").
                setLarguraTexto(10));
        sprTrabalhadores.adicionaColuna(new ColunaString(70).setNome("Nome").setLarguraTexto(38));
        sprTrabalhadores.adicionaColuna(new ColunaString(18).setNome("CPF").setLarguraTexto(10));
        sprTrabalhadores.adicionaColuna(new ColunaString(10).setNome("Cod. Auxiliar").setLarguraTexto(10));
        sprTrabalhadores.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9));
        sprTrabalhadores.adicionaColuna(new ColunaDecimal(2, true).setNome("valor").setLarguraTexto(12));
        sprTrabalhadores.adicionaColuna(new ColunaDecimal(2, true).setNome("Eve1").setLarguraTexto(8));
        sprTrabalhadores.adicionaColuna(new ColunaDecimal(2, true).setNome("Eve2").setLarguraTexto(8));
        sprTrabalhadores.adicionaColuna(new ColunaDecimal(2, true).setNome("Eve3").setLarguraTexto(8));
        sprTrabalhadores.adicionaColuna(new ColunaDecimal(2, true).setNome("Eve4").setLarguraTexto(8));
        sprTrabalhadores.adicionaColuna(new ColunaString(20).setNome("Status").setLarguraTexto(12));
        // With inclusion off, rows come only from addRow during import.
        sprTrabalhadores.setPermiteInclusao(false);
        sprTrabalhadores.configuraSpread();

        // setExibeDefault on the three date fields makes them show their default value when the
        // dialog opens.
        txtDtInicial.setExibeDefault(true);
        txtDtFinal.setExibeDefault(true);
        txtDtOco.setPattern(2);
        txtDtOco.setExibeDefault(true);

        // The "Código" column carries the Ab83 key, so a row's Ab83 can be resolved later from the
        // code written there during import.
        this.controleAb83trabalhador = new ControleDeNavegacao(Ab83.class);
        this.controleAb83trabalhador.adicionaComponente(sprTrabalhadores, "ab83codigo", "Código", true);
        this.controleAb83trabalhador.adicionaComponente(sprTrabalhadores, "ab83nome", "Nome");

        // Focus starts on the initial date and then follows the on-screen order: dates, each
        // percentage with its event, the file, then the two buttons.
        super.setComponenteFocoInicial(txtDtInicial);
        super.setFocusOrder(
                txtDtInicial, txtDtFinal, txtDtOco,
                txtPerc1, nvgAb93eve1,
                txtPerc2, nvgAb93eve2,
                txtPerc3, nvgAb93eve3,
                txtPerc4, nvgAb93eve4,
                txtLocalArq, btnImportarTXT, btnGerarOco
        );
    }

    /**
     * Validates the path, then reads the file on a MultitecSwingThread and rebuilds the grid line
     * by line, giving each row a status that the generate step later uses to filter.
     */
    private void btnImportarTXTActionPerformed(ActionEvent e)
    {
        try
        {
            // A null path stops the import here, before the grid is cleared.
            if(txtLocalArq.getValorString() == null)
            {
                Mensagem.exibirMensagem("Necessário informar o local/nome do arquivo.", TipoMensagem.WARNING);
                txtLocalArq.requestFocus();
                return;
            }
            MultitecSwingThread multitecSwingThread = new MultitecSwingThread("Aguarde...", true)
            {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException
                {
                    // Clearing first makes the grid empty, so numerador, which starts at 0,
                    // matches the index of each row added by addRow.
                    sprTrabalhadores.apagarSpread();
                    File arquivo = new File(txtLocalArq.getValorString());
                    // A directory or a path that does not exist is rejected with a
                    // ValidacaoException before any line is read.
                    if(arquivo.isDirectory())
                    {
                        throw new ValidacaoException("Necessário informar um arquivo TXT para importar.");
                    }
                    else if(!arquivo.exists())
                    {
                        throw new ValidacaoException("O diretório informado é inválido.");
                    }

                    // The file is opened for reading; the finally block below closes it whether
                    // the loop ends or throws.
                    TextFile arquivoTxt = new TextFile(arquivo, TextFile.TipoArquivo.LEITURA);
                    try
                    {
                        // Row index in the grid, advanced once per file line after all of that
                        // row's cells are set.
                        int numerador = 0;
                        String codigo;
                        String codAux;
                        String cpf;
                        String valorTxt;
                        String dataTxt;
                        String nome;
                        Decimal valor;
                        Decimal eve1;
                        Decimal eve2;
                        Decimal eve3;
                        Decimal eve4;
                        Date data;
                        // One grid row per file line; an unparsable amount or date throws out of
                        // execucao, leaving the rows added so far in the grid.
                        while(arquivoTxt.nextLine())
                        {
                            // Fields sit at fixed character ranges 0-10, 10-25, 25-43, 43-61,
                            // 61-69 and 69-139, in the order code, auxiliary code, CPF, amount,
                            // date, name.
                            codigo = arquivoTxt.getSubString(0, 10);
                            codAux = arquivoTxt.getSubString(10, 25);
                            cpf = arquivoTxt.getSubString(25, 43);
                            valorTxt = arquivoTxt.getSubString(43, 61);
                            dataTxt = arquivoTxt.getSubString(61, 69);
                            nome = arquivoTxt.getSubString(69, 139);
                            DecimalFormat df = new DecimalFormat("#.00");
                            // The amount carries two implied decimals: a text of
                            // 000000000000012345 parses as 12345 and becomes 123.45 after the
                            // division by 100.
                            valor = new Decimal(df.parse(valorTxt).doubleValue()).divide(100.00);
                            // Each event value is the percentage divided by 100 times the amount,
                            // rounded to 2 places: 25 of 200.00 gives 50.00, and 33.33 of 100.00
                            // gives 33.33.
                            eve1 = txtPerc1.getValorDecimal().divide(100.0, Scale.ROUND_34).multiply(valor).round(2);
                            eve2 = txtPerc2.getValorDecimal().divide(100.0, Scale.ROUND_34).multiply(valor).round(2);
                            eve3 = txtPerc3.getValorDecimal().divide(100.0, Scale.ROUND_34).multiply(valor).round(2);
                            eve4 = txtPerc4.getValorDecimal().divide(100.0, Scale.ROUND_34).multiply(valor).round(2);
                            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
                            // The date text must follow ddMMyyyy, two-digit day, two-digit month
                            // and four-digit year; any other form throws from parse.
                            data = new Date(sdf.parse(dataTxt).getTime());
                            // Busca pelo código; se não encontrar, tenta código auxiliar e depois CPF
                            Ab83 trabalhador = null;
                            // Each lookup runs only while nothing has been found yet, and each key
                            // is trimmed first, so padding in the fixed-width field does not
                            // prevent a match.
                            if(codigo != null)
                            {
                                trabalhador = ab83dao.findByUniqueKey(codigo.trim());
                            }
                            if(codAux != null && (trabalhador == null))
                            {
                                trabalhador = ab83dao.findTrabalhadorByCodAux(codAux.trim());
                            }
                            if(cpf != null && (trabalhador == null))
                            {
                                trabalhador = ab83dao.findTrabalhadorByCPF(cpf.trim());
                            }
                            String status = null;
                            // An unmatched line still gets a row, built from the file's own text,
                            // with the status "Não identificado".
                            if(trabalhador == null)
                            {
                                status = "Não identificado";
                            }
                            else
                            {
                                // A negative day difference in either direction marks the row as
                                // out of period; dates equal to either bound pass.
                                if(((MetodosDiversos.dateDif(txtDtInicial.getValorDate(), data, MetodosDiversos.TipoData.DIAS)) < 0) ||
                                        ((MetodosDiversos.dateDif(data, txtDtFinal.getValorDate(), MetodosDiversos.TipoData.DIAS)) < 0) )
                                {
                                    status = "Fora do período";
                                }
                                else
                                {
                                    // Values 1, 2 and 3 map to "Em férias", "Afastado" and
                                    // "Demitido"; any other value gives "Ok".
                                    int situacao = ab83BO.obterSituacaoDoTrabalhador(trabalhador);
                                    if(situacao == 1)
                                    {
                                        status = "Em férias";
                                    }
                                    else if(situacao == 2)
                                    {
                                        status = "Afastado";
                                    }
                                    else if(situacao == 3)
                                    {
                                        status = "Demitido";
                                    }
                                    else
                                    {
                                        status = "Ok";
                                    }
                                }
                            }
                            // addRow appends the empty row that the setValueAt calls below fill at
                            // index numerador.
                            sprTrabalhadores.addRow();
                            // Matched rows show the stored Ab83 data, and unmatched rows fall back
                            // to the values read from the file.
                            sprTrabalhadores.setValueAt(trabalhador != null ? trabalhador.getAb83codigo() : codigo, numerador, "Código");
                            sprTrabalhadores.setValueAt(trabalhador != null ? trabalhador.getAb83nome() : nome, numerador, "Nome");
                            sprTrabalhadores.setValueAt(trabalhador != null ? trabalhador.getAb83cpf() : cpf, numerador, "CPF");
                            sprTrabalhadores.setValueAt(trabalhador != null ? trabalhador.getAb83codaux() : codAux, numerador, "Cod. Auxiliar");
                            sprTrabalhadores.setValueAt(data, numerador, "Data");
                            sprTrabalhadores.setValueAt(valor, numerador, "Valor");
                            sprTrabalhadores.setValueAt(eve1, numerador, "Eve1");
                            sprTrabalhadores.setValueAt(eve2, numerador, "Eve2");
                            sprTrabalhadores.setValueAt(eve3, numerador, "Eve3");
                            sprTrabalhadores.setValueAt(eve4, numerador, "Eve4");
                            sprTrabalhadores.setValueAt(status, numerador,"Status");
                            // The background is always white. The text is black for "Ok", blue for
                            // "Em férias" and "Afastado", and red for the other statuses.
                            sprTrabalhadores.setRowColor(numerador, Color.WHITE, status.equals("Ok") ? Color.BLACK : ( (status.equals("Em férias") || status.equals("Afastado")) ? Color.BLUE : Color.RED ) );
                            numerador++;
                        }
                    }
                    finally
                    {
                        arquivoTxt.close();
                    }
                    return true;
                }
            };
            // The import ignores the boolean that iniciaExecucao returns; the grid itself shows
            // the outcome.
            multitecSwingThread.iniciaExecucao();
        }
        catch (IOException exception)
        {
            // An IOException's own message is shown as an error.
            Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.ERROR);
        }
        catch (ValidacaoException validacao)
        {
            // Validation failures show their message as a warning instead of going to the error
            // screen.
            Mensagem.exibirMensagem(validacao.getMessage(), TipoMensagem.WARNING);
        }
        catch (Exception exception)
        {
            // Any other exception goes to TelaErro with a fixed heading.
            TelaErro.trataErro(exception, "Erro ao importar arquivo TXT.");
        }
    }

    /**
     * Checks the event setup, asks for confirmation, then builds Fb03 records from the grid rows
     * on a MultitecSwingThread and passes them to the BO in one call.
     */
    private void btnGerarOcoActionPerformed(ActionEvent e)
    {
        try
        {
            // The four current percentages must add up to exactly 100: 25+25+25+25 passes, while
            // 50+30+10+0 = 90 is rejected.
            if(txtPerc1.getValorDecimal().sum(txtPerc2.getValorDecimal()).sum(txtPerc3.getValorDecimal()).
                    sum(txtPerc4.getValorDecimal()).compareTo(new Decimal(100)) != 0)
            {
                Mensagem.exibirMensagem("Necessário totalizar 100% entre os eventos de destino.", TipoMensagem.WARNING);
                return;
            }
            else if(txtPerc1.getValorDecimal().compareTo(new Decimal(0)) > 0 && controleAb93eve1.getObjeto() == null)
            {
                // Only a positive percentage needs an event chosen; zero or negative percentages
                // may leave the event empty. The first missing event found gets the focus.
                Mensagem.exibirMensagem("Necessário informar o evento de destino 1.", TipoMensagem.WARNING);
                nvgAb93eve1.requestFocus();
                return;
            }
            else if(txtPerc2.getValorDecimal().compareTo(new Decimal(0)) > 0 && controleAb93eve2.getObjeto() == null)
            {
                Mensagem.exibirMensagem("Necessário informar o evento de destino 2.", TipoMensagem.WARNING);
                nvgAb93eve2.requestFocus();
                return;
            }
            else if(txtPerc3.getValorDecimal().compareTo(new Decimal(0)) > 0 && controleAb93eve3.getObjeto() == null)
            {
                Mensagem.exibirMensagem("Necessário informar o evento de destino 3.", TipoMensagem.WARNING);
                nvgAb93eve3.requestFocus();
                return;
            }
            else if(txtPerc4.getValorDecimal().compareTo(new Decimal(0)) > 0 && controleAb93eve4.getObjeto() == null)
            {
                Mensagem.exibirMensagem("Necessário informar o evento de destino 4.", TipoMensagem.WARNING);
                nvgAb93eve4.requestFocus();
                return;
            }
            // The step stops only when the answer is NO_OPTION.
            if(Mensagem.exibirMensagem("Confirma gravação das ocorrências?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
            {
                return;
            }
            MultitecSwingThread multitecSwingThread = new MultitecSwingThread("Aguarde...", true)
            {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException
                {
                   // A set is used, so Fb03 objects that are equal under Fb03's equals and
                   // hashCode reach the BO once.
                   Set<Fb03> ocos = new HashSet<Fb03>();
                   for (int linha = 0; linha < sprTrabalhadores.getRowCount(); linha++)
                   {
                       // Rows with the status "Não identificado", "Fora do período" or "Demitido"
                       // are skipped; "Ok", "Em férias" and "Afastado" rows produce records.
                       String status = sprTrabalhadores.getValorString(linha, "Status");
                       if(status.equals("Não identificado") ||
                               status.equals("Fora do período") ||
                               status.equals("Demitido")) {
                           continue;
                       }
                       // The row's Ab83 is resolved through the grid binding from the code written
                       // during import.
                       Ab83 trabalhador = (Ab83) controleAb83trabalhador.getObjetoInSpread(linha);
                       // The event value comes from the grid as computed at import time, and only
                       // values above zero create a record.
                       Decimal eve1 = sprTrabalhadores.getValorDecimal(linha, "Eve1");
                       if(eve1.compareTo(new Decimal(0)) > 0) {
                           // The event object is read from the control now, so the event chosen at
                           // generation time is used even if it changed after the import.
                           ocos.add( comporFb03(eve1, trabalhador, ((Ab93) controleAb93eve1.getObjeto())) );
                       }
                       Decimal eve2 = sprTrabalhadores.getValorDecimal(linha, "Eve2");
                       if(eve2.compareTo(new Decimal(0)) > 0) {
                           ocos.add( comporFb03(eve2, trabalhador, ((Ab93) controleAb93eve2.getObjeto())) );
                       }
                       Decimal eve3 = sprTrabalhadores.getValorDecimal(linha, "Eve3");
                       if(eve3.compareTo(new Decimal(0)) > 0) {
                           ocos.add( comporFb03(eve3, trabalhador, ((Ab93) controleAb93eve3.getObjeto())) );
                       }
                       Decimal eve4 = sprTrabalhadores.getValorDecimal(linha, "Eve4");
                       if(eve4.compareTo(new Decimal(0)) > 0) {
                           ocos.add( comporFb03(eve4, trabalhador, ((Ab93) controleAb93eve4.getObjeto())) );
                       }
                   }
                   // The BO receives this thread's control before gerarOcorrencias, which ties the
                   // save to the running thread.
                   SFP0103P2BO sfp0103P2BO = ProcessoMultitec.factory.getSFP0103P2BO();
                   sfp0103P2BO.setControleThread(getControleThread());
                   sfp0103P2BO.gerarOcorrencias(ocos);
                   return true;
                }
            };
            // On success the grid is cleared, so a second click right away finds no rows and sends
            // an empty set.
            if(multitecSwingThread.iniciaExecucao())
            {
                Mensagem.exibirMensagem("Ocorrências geradas com sucesso.");
                sprTrabalhadores.apagarSpread();
            }

        }
        catch (ValidacaoException validacao)
        {
            Mensagem.exibirMensagem(validacao.getMessage(), TipoMensagem.WARNING);
        }
        catch (Exception exception)
        {
            TelaErro.trataErro(exception, "Erro ao gerar ocorrência.");
        }
    }

    /**
     * Builds one Fb03 covering the whole month of txtDtOco, filled with the given value, Ab83 and
     * Ab93, plus fields taken from the Ab83 and from the session.
     */
    private Fb03 comporFb03(Decimal valor, Ab83 ab83, Ab93 ab93) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(txtDtOco.getValorDate());
        // Setting the day to 1 gives the start of the month; the time of day from getValorDate is
        // kept unchanged.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Fb03 fb03 = new Fb03();
        fb03.setFb03dti(cal.getTime());
        // getActualMaximum follows the month and year, so a 31-day month ends on 31, and February
        // ends on 28 or 29 depending on the year.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        fb03.setFb03dtf(cal.getTime());
        fb03.setFb03valor(valor);
        fb03.setAb83(ab83);
        fb03.setAb93(ab93);
        // Ab20 is copied from the Ab83 rather than chosen on screen.
        fb03.setAb20(ab83.getAb20());
        // The Aa65 comes from the session variables, looked up by the name that Fb03 itself
        // reports.
        fb03.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fb03.getNomeEmpCentralizadora()));
        fb03.setFb03du(MetodosDiversos.getDataUsrUltimaAlteracao());
        // The level is the logged-in user's default, so records saved by different users can carry
        // different levels.
        fb03.setFb03nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
        return fb03;
    }

    /**
     * The getters below return the live widgets themselves, so callers that change them change
     * this dialog.
     */
    public TextFieldData getTxtDtInicial()
    {
        return txtDtInicial;
    }

    public TextFieldData getTxtDtFinal()
    {
        return txtDtFinal;
    }

    public Label getLabel1()
    {
        return label1;
    }

    public TextFieldData getTxtDtOco()
    {
        return txtDtOco;
    }

    public Label getLabel2()
    {
        return label2;
    }

    public Label getLabel3()
    {
        return label3;
    }

    public Panel getPanel6()
    {
        return panel6;
    }

    public Label getLabel5()
    {
        return label5;
    }

    public Label getLabel6()
    {
        return label6;
    }

    public Label getLabel7()
    {
        return label7;
    }

    public Label getLabel8()
    {
        return label8;
    }

    public TextFieldDecimal getTxtPerc1()
    {
        return txtPerc1;
    }

    public TextFieldDecimal getTxtPerc2()
    {
        return txtPerc2;
    }

    public TextFieldDecimal getTxtPerc3()
    {
        return txtPerc3;
    }

    public TextFieldDecimal getTxtPerc4()
    {
        return txtPerc4;
    }

    public TextFieldNavegacao getNvgAb93eve1()
    {
        return nvgAb93eve1;
    }

    public Label getLblAb93eve1()
    {
        return lblAb93eve1;
    }

    public TextFieldNavegacao getNvgAb93eve2()
    {
        return nvgAb93eve2;
    }

    public Label getLblAb93eve2()
    {
        return lblAb93eve2;
    }

    public TextFieldNavegacao getNvgAb93eve3()
    {
        return nvgAb93eve3;
    }

    public Label getLblAb93eve3()
    {
        return lblAb93eve3;
    }

    public Label getLblAb93eve4()
    {
        return lblAb93eve4;
    }

    public TextFieldNavegacao getNvgAb93eve4()
    {
        return nvgAb93eve4;
    }

    public Label getLabel9()
    {
        return label9;
    }

    public Label getLabel10()
    {
        return label10;
    }

    public Label getLabel11()
    {
        return label11;
    }

    public Label getLabel12()
    {
        return label12;
    }

    public ScrollPane getScrollPane1()
    {
        return scrollPane1;
    }

    public Spread getSprTrabalhadores()
    {
        // Returns the grid itself; rows added or removed through it are exactly the rows the
        // generate step reads.
        return sprTrabalhadores;
    }

    public Label getLblAb99txtarq()
    {
        return lblAb99txtarq;
    }

    public TextFieldArquivo getTxtLocalArq()
    {
        return txtLocalArq;
    }

    public Button getBtnImportarTXT()
    {
        return btnImportarTXT;
    }

    public Button getBtnGerarOco()
    {
        return btnGerarOco;
    }

}
