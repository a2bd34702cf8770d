/*
 * A Swing dialog that collects filter ranges for a document type code (Ab15), a document number,
 * an emission date and an entity code (Ab80), plus a target file path, and then asks SCV3004BO to
 * generate an XML file from them. The constructor runs initComponents, which lays out every panel
 * with absolute bounds and then binds ControleDeNavegacao pairs to the Ab15 and Ab80 fields and
 * their description labels. Pressing Exportar asks for confirmation, runs gerarXML in a
 * MultitecSwingThread and closes the dialog only when that run reports success. The public getters
 * hand out the live components.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV3004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

/**
 * SCV3004 - Gerar XML Padrão SAM a Partir dos Pedidos
 */
public class SCV3004 extends TelaProcesso {

    /**
     * Component fields are created only in initComponents, so they are null until the constructor
     * has finished.
     */
    private Panel panel3;
    private Panel panel9;
    private TextFieldNavegacao nvgAb15I;
    private Label lblAb15DescrI;
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15F;
    private Label lblAb15DescrF;
    private Label label2;
    private Label label3;
    private Panel panel5;
    private Label label4;
    private Label label5;
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Panel pnlControleAa80;
    private Label labelAb80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAb80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private Panel panel10;
    private TextFieldArquivo txtPasta;
    private Label label10;
    private Button btnExportar;

    /**
     * Each control binds one navigation field and one description label to named properties of its
     * entity class; the initial and final controls of each entity are linked afterwards.
     */
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;

    /**
     * setTitle runs before initComponents, and the components exist only once initComponents
     * returns, so a subclass or caller must not touch them earlier.
     */
    public SCV3004(Frame parent) {
        super(parent);
        setTitle("SCV3004 - Gerar XML Padr\u00e3o SAM a Partir dos Pedidos");
        initComponents();
    }

    /**
     * Every container here uses a null layout, so each child needs explicit bounds, and each
     * container's preferred size is derived from its children's bounds rather than from a layout
     * manager.
     */
    protected void initComponents() {

        panel3 = new Panel();
        panel9 = new Panel();
        nvgAb15I = new TextFieldNavegacao();
        lblAb15DescrI = new Label();
        btlAb15 = new ButtonList();
        nvgAb15F = new TextFieldNavegacao();
        lblAb15DescrF = new Label();
        label2 = new Label();
        label3 = new Label();
        panel5 = new Panel();
        label4 = new Label();
        label5 = new Label();
        txtNumDocIni = new TextFieldInteger();
        txtNumDocFin = new TextFieldInteger();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtEmisIni = new TextFieldData();
        txtDtEmisFim = new TextFieldData();
        pnlControleAa80 = new Panel();
        labelAb80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAb80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        panel10 = new Panel();
        txtPasta = new TextFieldArquivo();
        label10 = new Label();
        btnExportar = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout the content pane never positions or sizes its children, so a
        // component added without setBounds would stay at zero size and be invisible.
        contentPane.setLayout(null);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.TOP));
            panel3.setLayout(null);

            //======== panel9 ========
            {
                panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
                panel9.setLayout(null);

                //---- nvgAb15I ----
                nvgAb15I.setMaxLength(5);
                panel9.add(nvgAb15I);
                nvgAb15I.setBounds(38, 17, 64, 20);

                //---- lblAb15DescrI ----
                lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrI);
                lblAb15DescrI.setBounds(103, 17, 278, 20);
                panel9.add(btlAb15);
                // The list button sits right of both description labels, which end at 103 + 278 =
                // 381, and its y of 25 with height 31 spans both rows, from 25 to 56.
                btlAb15.setBounds(385, 25, 40, 31);

                //---- nvgAb15F ----
                nvgAb15F.setMaxLength(5);
                panel9.add(nvgAb15F);
                nvgAb15F.setBounds(38, 42, 64, 20);

                //---- lblAb15DescrF ----
                lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrF);
                lblAb15DescrF.setBounds(103, 42, 278, 20);

                //---- label2 ----
                label2.setText("Inicial");
                panel9.add(label2);
                label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

                //---- label3 ----
                label3.setText("Final");
                panel9.add(label3);
                label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

                { // compute preferred size
                    // The preferred size is the largest right and bottom edge over all children,
                    // plus the right and bottom insets. Left and top insets are not added because
                    // the child coordinates already start inside the border. For panel9 the width
                    // is 385 + 40 = 425 from btlAb15, and the height is at least 42 + 20 = 62 from
                    // lblAb15DescrF, each before the insets.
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
            panel3.add(panel9);
            // panel3 also has a null layout, so these fixed bounds, and not the preferred size
            // computed above, decide where panel9 appears and how large it is.
            panel9.setBounds(6, 15, 435, 70);

            //======== panel5 ========
            {
                panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
                panel5.setLayout(null);

                //---- label4 ----
                label4.setText("Final");
                panel5.add(label4);
                label4.setBounds(8, 48, 22, 14);

                //---- label5 ----
                label5.setText("Inicial");
                panel5.add(label5);
                label5.setBounds(8, 23, 27, 14);

                //---- txtNumDocIni ----
                txtNumDocIni.setMaxValue(999999999L);
                // By default the number range runs from 0 up to the final field's 999999, even
                // though both fields accept values up to 999999999.
                txtNumDocIni.setText("0");
                panel5.add(txtNumDocIni);
                txtNumDocIni.setBounds(38, 16, 70, txtNumDocIni.getPreferredSize().height);

                //---- txtNumDocFin ----
                txtNumDocFin.setMaxValue(999999999L);
                // The default final value is lower than the field's maximum, so document numbers
                // above 999999 are left out unless the user raises this value.
                txtNumDocFin.setText("999999");
                panel5.add(txtNumDocFin);
                txtNumDocFin.setBounds(38, 41, 70, txtNumDocFin.getPreferredSize().height);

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
            panel3.add(panel5);
            // The three filter panels sit side by side: panel5 starts at 6 + 435 = 441, where
            // panel9 ends, and pnlDatas2 starts at 441 + 115 = 556.
            panel5.setBounds(441, 15, 115, 70);

            //======== pnlDatas2 ========
            {
                // The emission date fields default to 01/01/1900 and 31/12/2099, so an untouched
                // date range imposes almost no limit on the export.
                pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
                pnlDatas2.setLayout(null);

                //---- lblDa02DtVctoIni2 ----
                lblDa02DtVctoIni2.setText("Inicial");
                pnlDatas2.add(lblDa02DtVctoIni2);
                lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

                //---- lblDa02DtVctoFim2 ----
                lblDa02DtVctoFim2.setText("Final");
                pnlDatas2.add(lblDa02DtVctoFim2);
                lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

                //---- txtDtEmisIni ----
                txtDtEmisIni.setText("01/01/1900");
                pnlDatas2.add(txtDtEmisIni);
                txtDtEmisIni.setBounds(38, 17, 100, 20);

                //---- txtDtEmisFim ----
                txtDtEmisFim.setText("31/12/2099");
                pnlDatas2.add(txtDtEmisFim);
                txtDtEmisFim.setBounds(38, 42, 100, 20);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
                        Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlDatas2.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlDatas2.setMinimumSize(preferredSize);
                    pnlDatas2.setPreferredSize(preferredSize);
                }
            }
            panel3.add(pnlDatas2);
            // pnlDatas2 ends at 556 + 145 = 701, which stays inside panel3's width of 709.
            pnlDatas2.setBounds(556, 15, 145, 70);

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
        // The three top-level panels stack vertically: panel3 covers y 0 to 91, pnlControleAa80
        // starts at 92, and panel10 starts at 92 + 76 = 168.
        panel3.setBounds(3, 0, 709, 91);

        //======== pnlControleAa80 ========
        {
            pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa80.setLayout(null);

            //---- labelAb80codigoIni ----
            labelAb80codigoIni.setText("Inicial");
            pnlControleAa80.add(labelAb80codigoIni);
            labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAb80codigoIni.getPreferredSize()));

            //---- nvgAb80I ----
            nvgAb80I.setMaxLength(10);
            pnlControleAa80.add(nvgAb80I);
            nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

            //---- labelAb80codigoFin ----
            labelAb80codigoFin.setText("Final");
            pnlControleAa80.add(labelAb80codigoFin);
            labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAb80codigoFin.getPreferredSize()));

            //---- nvgAb80F ----
            nvgAb80F.setMaxLength(10);
            pnlControleAa80.add(nvgAb80F);
            nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
            pnlControleAa80.add(btlAb80);
            // The list button is placed right of the Ab80 description labels, which end at 140 +
            // 510 = 650.
            btlAb80.setBounds(658, 25, 40, 31);

            //---- lblAa80naI ----
            lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naI);
            lblAa80naI.setBounds(140, 20, 510, 20);

            //---- lblAa80naF ----
            lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naF);
            lblAa80naF.setBounds(140, 45, 510, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAa80.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAa80.setMinimumSize(preferredSize);
                pnlControleAa80.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAa80);
        pnlControleAa80.setBounds(3, 92, 709, 76);

        //======== panel10 ========
        {
            panel10.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
            panel10.setLayout(null);
            panel10.add(txtPasta);
            txtPasta.setBounds(7, 29, 568, 21);

            //---- label10 ----
            label10.setText("Local/nome do arquivo para criar o  XML");
            panel10.add(label10);
            label10.setBounds(7, 16, 248, 13);

            //---- btnExportar ----
            btnExportar.setText("Exportar");
            btnExportar.setMnemonic('E');
            // The anonymous listener only delegates, so all export logic lives in
            // btnExportarActionPerformed.
            btnExportar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnExportarActionPerformed(e);
                }
            });
            panel10.add(btnExportar);
            btnExportar.setBounds(585, 20, 117, 30);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel10.getComponentCount(); i++) {
                    Rectangle bounds = panel10.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel10.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel10.setMinimumSize(preferredSize);
                panel10.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel10);
        panel10.setBounds(3, 168, 709, 58);

        { // compute preferred size
            // For the content pane this gives a width of 3 + 709 = 712 and a height of 168 + 58 =
            // 226, plus insets. It has to be set before pack, because pack sizes the window from
            // the content pane's preferred size.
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
        // pack runs before setLocationRelativeTo so the dialog is positioned using its final size.
        pack();
        setLocationRelativeTo(getOwner());
        // Termina de configurar componentes fora do builder ==========================
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);

        // Create controle para AB15 ---------------------------------------------------------------
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

        // Create controle para AB15 FINAL ---------------------------------------------------
        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        // The final control binds the same Ab15 properties to the second row. Both controls are
        // then linked by inicialFinal and handed to btlAb15, whose getWhereInicialFinal later
        // supplies the Ab15 filter passed to gerarXML.
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        // Registra uma referencia ao controleFin no controleIni
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
        // Configura botao de lapis
        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;C\u00f3digo", "ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);

        // Create controle para AB80 ---------------------------------------------------------------
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        // The entity controls follow the same pattern, binding ab80codigo to the navigation fields
        // and aa80na to the description labels. The list button shows these as the columns Código
        // and Nome Abreviado.
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

        // Create controle para AB80 FINAL ---------------------------------------------------
        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        // After linking, btlAb80 uses this pair to build the entity filter that gerarXML receives
        // as its third argument.
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        // Registra uma referencia ao controleFin no controleIni
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        // Configura botao de lapis
        btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);

        // Altera o foco inicial
        super.setComponenteFocoInicial(nvgAb15I);

        // Ordem para navegação
        super.setFocusOrder(
                nvgAb15I,
                nvgAb15F,
                txtNumDocIni,
                txtNumDocFin,
                txtDtEmisIni,
                txtDtEmisFim,
                nvgAb80I,
                nvgAb80F,
                txtPasta,
                btnExportar
        );
    }

    /**
     * Runs the export after a confirmation. It builds a background thread that reads every filter
     * field and calls gerarXML, waits on the thread's outcome, then either reports success and
     * closes the dialog or reports the error and stays open for a retry.
     */
    private void btnExportarActionPerformed(ActionEvent e) {

        try {
            // Exibir confirmação
            int confirma = Mensagem.exibirMensagem("Confirma a gera\u00e7\u00e3o do arquivo XML?", TipoMensagem.QUESTION);
            // Only a return value of 1 cancels here; any other value from the question dialog goes
            // on to the export.
            if (confirma == 1) {
                return;
            }

            // The whole generation runs inside execucao, so the field values are read when the
            // thread runs, not when the button is clicked.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gerando arquivo XML", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // A new business object is taken from the factory on each click and receives
                    // this thread's control object before gerarXML starts.
                    SCV3004BO bo = ProcessoMultitec.factory.getSCV3004BO();
                    bo.setControleThread(getControleThread());

                    // The argument order is fixed: target path, Ab15 filter, Ab80 filter, initial
                    // and final document number, then initial and final emission date. Swapping
                    // any of the integer or date pairs would silently change the range.
                    bo.gerarXML(txtPasta.getValorString(),
                            btlAb15.getWhereInicialFinal(),
                            btlAb80.getWhereInicialFinal(),
                            txtNumDocIni.getValorInteger(),
                            txtNumDocFin.getValorInteger(),
                            txtDtEmisIni.getValorDate(),
                            txtDtEmisFim.getValorDate());
                    // Returning true marks the run as successful; if gerarXML throws, this line is
                    // never reached and the exception leaves execucao.
                    return true;
                }
            };

            // The boolean from iniciaExecucao alone decides the outcome. On false no message is
            // shown and the dialog stays open.
            boolean sucesso = thread.iniciaExecucao();

            if (sucesso) {
                Mensagem.exibirMensagem("Gera\u00e7\u00e3o do arquivo XML realizado com sucesso!");
                // The dialog is disposed only after a successful run, so after a failure the user
                // can adjust the filters and export again.
                this.dispose();
            }

        } catch (ValidacaoException ve) {
            // A ValidacaoException that reaches this handler is shown as a plain warning with its
            // own message, and the dialog stays open.
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);

        } catch (Exception ex) {
            // Any other exception goes to TelaErro with a fixed context text, and the dialog is
            // likewise left open.
            TelaErro.trataErro(ex, "Erro ao gerar arquivo XML.");
        }
    }

    /**
     * Each getter returns the live component field itself, so changes made by a caller affect this
     * dialog directly, and the result is null if called before initComponents.
     */
    public Panel getPanel3() {
        return panel3;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public TextFieldNavegacao getNvgAb15I() {
        return nvgAb15I;
    }

    public Label getLblAb15DescrI() {
        return lblAb15DescrI;
    }

    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public TextFieldNavegacao getNvgAb15F() {
        return nvgAb15F;
    }

    public Label getLblAb15DescrF() {
        return lblAb15DescrF;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldInteger getTxtNumDocIni() {
        return txtNumDocIni;
    }

    public TextFieldInteger getTxtNumDocFin() {
        return txtNumDocFin;
    }

    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    public TextFieldData getTxtDtEmisFim() {
        return txtDtEmisFim;
    }

    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    public Label getLabelAb80codigoIni() {
        return labelAb80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    public Label getLabelAb80codigoFin() {
        return labelAb80codigoFin;
    }

    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public Label getLblAa80naI() {
        return lblAa80naI;
    }

    public Label getLblAa80naF() {
        return lblAa80naF;
    }

    public Panel getPanel10() {
        return panel10;
    }

    public TextFieldArquivo getTxtPasta() {
        return txtPasta;
    }

    public Label getLabel10() {
        return label10;
    }

    public Button getBtnExportar() {
        return btnExportar;
    }


}
