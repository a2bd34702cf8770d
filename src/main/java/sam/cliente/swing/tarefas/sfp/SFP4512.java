/*
 * Accounts one month's provision record (Fb31), either as an accounting lot or as a text file for
 * the chosen system, and reverses the previous month's provision in the same run. windowLoad reads
 * the CONTABCC parameter and closes the window when it is missing. The two radio buttons switch
 * which option panel is enabled. btnContabActionPerformed checks the provision states, the lot
 * name and access to the lot, then passes everything to SFP4512BO.contabilizarProvisao in a
 * MultitecSwingThread. contabCC, fb31Contab and fb31Estorno are shared between the handlers and
 * the background run.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP4512BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb31DAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.exception.UniqueConstraintException;
import sam.vo.sfp.Fb31;
import sam.vo.sgc.Eb07;

/**
 * Contabilizar Provisões, gerando lote contábil ou arquivo TXT,
 * com o estorno da provisão do mês anterior.
 */
public class SFP4512 extends TelaProcesso {

    /**
     * Top panel holding the accounting date and the reversal date derived from it.
     */
    private Panel panel7;
    private Label label7;
    private TextFieldData txtDtContab;
    /**
     * Read-only; only txtDtContabFocusLost fills it, with the accounting date moved back one
     * month.
     */
    private TextFieldData txtDtEstorno;
    private Label label8;
    private Button btnContab;
    /**
     * Options used when the lot mode is selected: lot name, lot date, entry date and grouping.
     */
    private Panel pnlLoteContab;
    private Label label3;
    private TextFieldString txtNomeLote;
    private Label label4;
    private TextFieldData txtDtLote;
    private Label label5;
    private TextFieldData txtDtLctos;
    private CheckBox chkAgruparLctos;
    private RadioButton rdoLoteContab;
    /**
     * Options used when the text-file mode is selected: target system, entry date, folder and file
     * name.
     */
    private Panel pnlArquivoTxt;
    private TextFieldString txtArquivo;
    private Label label9;
    private TextFieldArquivo txtPasta;
    private Label label10;
    private RadioButton rdoArquivoTxt;
    private Label label1;
    /**
     * Holds the two system entries added in windowLoad; its start number decides whether
     * txtDtLctosTxt is enabled.
     */
    private ComboBox cmbSistema;
    private Label label6;
    private TextFieldData txtDtLctosTxt;

    /**
     * ab01dao is only created in windowLoad, while fb31dao and eb07dao are created at the end of
     * initComponents.
     */
    private Ab01DAO ab01dao;
    private Fb31DAO fb31dao;
    private Eb07DAO eb07dao;

    /**
     * CONTABCC parameter of module SFP, read in windowLoad; null closes the window, the value 2
     * enables entry grouping, and its int value is passed to the business call.
     */
    private Decimal contabCC;

    /**
     * Both are set by the button handler before the background run reads them; fb31Estorno stays
     * null when the previous month has no provision.
     */
    private Fb31 fb31Contab;
    private Fb31 fb31Estorno;

    /**
     * The title is set before initComponents, which builds the layout and then calls pack and
     * positions the window relative to the owner.
     */
    public SFP4512(final Frame owner) {
        super(owner);
        super.setTitle("SFP4512 - Contabilizar Provisões");
        initComponents();
    }

    /**
     * Builds every component with absolute bounds, wires the listeners, groups the radio buttons,
     * creates two DAOs and sets field patterns and the focus order.
     */
    protected void initComponents() { //GEN-BEGIN:initComponents
        panel7 = new Panel();
        label7 = new Label();
        txtDtContab = new TextFieldData();
        txtDtEstorno = new TextFieldData();
        label8 = new Label();
        btnContab = new Button();
        pnlLoteContab = new Panel();
        label3 = new Label();
        txtNomeLote = new TextFieldString();
        label4 = new Label();
        txtDtLote = new TextFieldData();
        label5 = new Label();
        txtDtLctos = new TextFieldData();
        chkAgruparLctos = new CheckBox();
        rdoLoteContab = new RadioButton();
        pnlArquivoTxt = new Panel();
        txtArquivo = new TextFieldString();
        label9 = new Label();
        txtPasta = new TextFieldArquivo();
        label10 = new Label();
        rdoArquivoTxt = new RadioButton();
        label1 = new Label();
        cmbSistema = new ComboBox();
        label6 = new Label();
        txtDtLctosTxt = new TextFieldData();

        //======== this ========
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                thisWindowOpened(e);
            }
        });
        Container contentPane = getContentPane();
        // With a null layout each component must get explicit bounds through setBounds, as done
        // below.
        contentPane.setLayout(null);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Provis\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- label7 ----
            label7.setText("Contabilizar");
            panel7.add(label7);
            label7.setBounds(9, 18, 64, 14);

            //---- txtDtContab ----
            txtDtContab.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    txtDtContabFocusLost(e);
                }
            });
            panel7.add(txtDtContab);
            txtDtContab.setBounds(9, 33, 82, 21);

            //---- txtDtEstorno ----
            txtDtEstorno.setEnabled(false);
            panel7.add(txtDtEstorno);
            txtDtEstorno.setBounds(119, 33, 82, 21);

            //---- label8 ----
            label8.setText("Estornar");
            panel7.add(label8);
            label8.setBounds(119, 18, 49, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest right and bottom edge of any child; here
                // txtDtEstorno gives width 119+82=201 and height 33+21=54, before the border
                // insets are added.
                for(int i = 0; i < panel7.getComponentCount(); i++) {
                    Rectangle bounds = panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel7.getInsets();
                // Only right and bottom insets are added because the child bounds already start
                // inside the left and top inset area.
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize(preferredSize);
                panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel7);
        panel7.setBounds(2, 0, 370, 66);

        //---- btnContab ----
        btnContab.setText("Contabilizar");
        btnContab.setMnemonic('C');
        btnContab.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnContabActionPerformed(e);
            }
        });
        contentPane.add(btnContab);
        btnContab.setBounds(265, 295, 105, 30);

        //======== pnlLoteContab ========
        {
            // The blank title keeps the border's top gap so the radio button placed at y -2 sits
            // where a title would be drawn.
            pnlLoteContab.setBorder(new TitledBorder(null, "                                ", TitledBorder.LEADING,
                TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlLoteContab.setLayout(null);

            //---- label3 ----
            label3.setText("Nome");
            label3.setAlignmentY(0.0F);
            label3.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlLoteContab.add(label3);
            label3.setBounds(9, 17, label3.getPreferredSize().width, 14);

            //---- txtNomeLote ----
            txtNomeLote.setPattern('U');
            // Lot names are limited to 10 characters.
            txtNomeLote.setMaxLength(10);
            pnlLoteContab.add(txtNomeLote);
            txtNomeLote.setBounds(9, 32, 78, 20);

            //---- label4 ----
            label4.setText("Data");
            label4.setAlignmentY(0.0F);
            label4.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlLoteContab.add(label4);
            label4.setBounds(119, 17, label4.getPreferredSize().width, 14);
            pnlLoteContab.add(txtDtLote);
            txtDtLote.setBounds(119, 32, 104, txtDtLote.getPreferredSize().height);

            //---- label5 ----
            label5.setText("Data dos Lan\u00e7amentos");
            label5.setAlignmentY(0.0F);
            label5.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlLoteContab.add(label5);
            label5.setBounds(253, 17, 112, 14);
            pnlLoteContab.add(txtDtLctos);
            txtDtLctos.setBounds(253, 32, 104, txtDtLctos.getPreferredSize().height);

            //---- chkAgruparLctos ----
            chkAgruparLctos.setText("Agrupar lan\u00e7amentos");
            chkAgruparLctos.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlLoteContab.add(chkAgruparLctos);
            chkAgruparLctos.setBounds(9, 59, chkAgruparLctos.getPreferredSize().width, 18);

            //---- rdoLoteContab ----
            rdoLoteContab.setSelectDefault(true);
            // Lot mode is the starting mode, matching the enabling set in thisWindowOpened.
            rdoLoteContab.setSelected(true);
            rdoLoteContab.setText("<html><b>Lote Cont\u00e1bil");
            rdoLoteContab.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoLoteContabItemStateChanged(e);
                }
            });
            pnlLoteContab.add(rdoLoteContab);
            // A negative y lets the radio button overlap the panel border line, acting as the
            // panel's heading.
            rdoLoteContab.setBounds(new Rectangle(new Point(9, -2), rdoLoteContab.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlLoteContab.getComponentCount(); i++) {
                    Rectangle bounds = pnlLoteContab.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlLoteContab.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlLoteContab.setMinimumSize(preferredSize);
                pnlLoteContab.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlLoteContab);
        pnlLoteContab.setBounds(2, 68, 370, 82);

        //======== pnlArquivoTxt ========
        {
            pnlArquivoTxt.setBorder(new TitledBorder(null, "                              ", TitledBorder.LEADING,
                TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlArquivoTxt.setLayout(null);
            pnlArquivoTxt.add(txtArquivo);
            txtArquivo.setBounds(9, 105, 348, 20);

            //---- label9 ----
            label9.setText("Nome do arquivo");
            pnlArquivoTxt.add(label9);
            label9.setBounds(9, 93, 105, 12);
            pnlArquivoTxt.add(txtPasta);
            txtPasta.setBounds(9, 72, 348, 20);

            //---- label10 ----
            label10.setText("Local");
            pnlArquivoTxt.add(label10);
            label10.setBounds(9, 59, 34, 13);

            //---- rdoArquivoTxt ----
            rdoArquivoTxt.setText("<html><b>Arquivo TXT");
            // Both radio buttons share one handler; each switch in the group fires it for the
            // deselected and the selected button, and the handler only reads the current
            // selection.
            rdoArquivoTxt.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoLoteContabItemStateChanged(e);
                }
            });
            pnlArquivoTxt.add(rdoArquivoTxt);
            rdoArquivoTxt.setBounds(new Rectangle(new Point(9, -2), rdoArquivoTxt.getPreferredSize()));

            //---- label1 ----
            label1.setText("Sistema");
            pnlArquivoTxt.add(label1);
            label1.setBounds(9, 23, 37, 14);

            //---- cmbSistema ----
            cmbSistema.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    cmbSistemaItemStateChanged(e); cmbSistemaItemStateChanged(e);
                }
            });
            pnlArquivoTxt.add(cmbSistema);
            cmbSistema.setBounds(9, 38, 90, 20);

            //---- label6 ----
            label6.setText("Data dos Lan\u00e7amentos");
            label6.setAlignmentY(0.0F);
            label6.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlArquivoTxt.add(label6);
            label6.setBounds(119, 23, 112, 14);
            pnlArquivoTxt.add(txtDtLctosTxt);
            txtDtLctosTxt.setBounds(119, 37, 104, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlArquivoTxt.getComponentCount(); i++) {
                    Rectangle bounds = pnlArquivoTxt.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlArquivoTxt.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlArquivoTxt.setMinimumSize(preferredSize);
                pnlArquivoTxt.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlArquivoTxt);
        // The text panel is taller because its rows are laid out down to y 125 for the file name
        // field.
        pnlArquivoTxt.setBounds(2, 152, 370, 136);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same sizing rule as the panels, applied to the content pane so pack can size the
            // window from it.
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
        setLocationRelativeTo(getOwner());

        //---- buttonGroup1 ----
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(rdoLoteContab);
        buttonGroup1.add(rdoArquivoTxt);

        //---- DAOs ----
        fb31dao = RootDAO.factory.getFb31DAO();
        eb07dao = RootDAO.factory.getEb07DAO();

        //---- begin configuração dos campos ----
        txtDtContab.setPattern(2);
        txtDtContab.setExibeDefault(true);
        txtDtEstorno.setPattern(2);
        txtDtLote.setExibeDefault(true);
        txtDtLctos.setExibeDefault(true);
        txtDtLctosTxt.setExibeDefault(true);
        txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
        // Focus starts on the accounting date because every later check depends on it.
        super.setComponenteFocoInicial(txtDtContab);
        super.setFocusOrder(txtDtContab, txtDtEstorno,
            rdoLoteContab, txtNomeLote, txtDtLote, txtDtLctos, chkAgruparLctos,
            rdoArquivoTxt, cmbSistema, txtDtLctosTxt, txtPasta, txtArquivo,
            btnContab);
        //---- end configuração dos campos ----
    }

    @Override
    protected void windowLoad() {
        ab01dao = RootDAO.factory.getAb01DAO();
        try {
            // Looks up the decimal parameter CONTABCC for module SFP; a null result means it was
            // never registered.
            contabCC = ab01dao.findOneDecimalByCcp("CONTABCC", "SFP");
            if (contabCC == null) {
                Mensagem.exibirMensagem("Necessário cadastrar o tipo de centro de custo à contabilizar.",
                    TipoMensagem.WARNING);
                super.dispose();
                return;
            }

            // Entries are added here, not in initComponents, so they exist only once the parameter
            // check has passed.
            String[] itens = { "0-SAP", "1-Domínio" };
            cmbSistema.addItens(itens);
            // The text-mode entry date starts disabled because lot mode is the default.
            txtDtLctosTxt.setHabilitado(false);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Sets the starting state of the mode controls when the window first appears.
     */
    private void thisWindowOpened(final WindowEvent e) {
        try {
            //---- begin parâmetros configuráveis ----
            chkAgruparLctos.setSelected(true);
            // Grouping is checked by default but only editable when contabCC is 2; the null check
            // covers a window that opens although the parameter lookup failed.
            chkAgruparLctos.setHabilitado(contabCC != null && contabCC.intValue() == 2);
            //---- end parâmetros configuráveis ----

            // configura o modo de operação da tela
            pnlArquivoTxt.setHabilitado(false);
            rdoLoteContab.setHabilitado(true);
            rdoArquivoTxt.setHabilitado(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
        }
    }

    /**
     * Enables only the panel of the selected mode and re-applies the rules for grouping and the
     * text-mode entry date.
     */
    private void rdoLoteContabItemStateChanged(final ItemEvent e) {
        try {
            pnlLoteContab.setHabilitado(rdoLoteContab.isSelected());
            pnlArquivoTxt.setHabilitado(rdoArquivoTxt.isSelected());
            // Grouping needs both lot mode and contabCC 2; in text mode it is always disabled.
            chkAgruparLctos.setHabilitado(rdoLoteContab.isSelected() &&
                (contabCC != null && contabCC.intValue() == 2));
            rdoLoteContab.setHabilitado(true);
            rdoArquivoTxt.setHabilitado(true);
            // The text-mode entry date is enabled only in text mode with a system whose start
            // number is 1.
            txtDtLctosTxt.setHabilitado(rdoArquivoTxt.isSelected() &&
                cmbSistema.getStartNumber(1).intValue() == 1);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar opção de contabilização.");
        }
    }

    /**
     * Unlike the radio handler, this ignores the selected mode and only looks at the system's
     * start number.
     */
    private void cmbSistemaItemStateChanged(final ItemEvent e) {
        txtDtLctosTxt.setHabilitado(cmbSistema.getStartNumber(1).intValue() == 1);
    }

    /**
     * Validates in a fixed order, with any failure returning before work starts: provision exists,
     * re-accounting confirmed, previous provision accounted, lot name given, final confirmation,
     * lot access. Only after all of them does the background run start.
     */
    private void btnContabActionPerformed(final ActionEvent e) {
        try {
            //---- begin valições de parâmetros selecionados ----
            Calendar cal = new GregorianCalendar();
            cal.setTime(txtDtContab.getValorDate());
            // Calendar months are zero-based, so 1 is added; a January date gives month 0 and
            // searches month 1.
            fb31Contab = fb31dao.findProvisaoByMesAno(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
            if (fb31Contab == null) {
                Mensagem.exibirMensagem("Não existe provisão no mês informado.", TipoMensagem.WARNING);
                return;
            }

            // verifica se a provisão se já existe contabilizada
            if (fb31Contab.getFb31sgc().intValue() == 1) {
                if (Mensagem.exibirMensagem("Provisão já contabilizada, deseja contabilizar novamente?",
                    TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                    return;
                }
            }

            // provisão do mês anterior, a ser estornada
            cal.add(Calendar.MONTH, -1);
            fb31Estorno = fb31dao.findProvisaoByMesAno(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
            // A missing previous provision is allowed and passed on as null; only an existing but
            // unaccounted one (fb31sgc 0) blocks the run.
            if (fb31Estorno != null &&
                fb31Estorno.getFb31sgc().intValue() == 0) {
                Mensagem.exibirMensagem("A provisão do mês de estorno não está contabilizada.",
                    TipoMensagem.WARNING);
                return;
            }

            // lote
            if (rdoLoteContab.isSelected() && txtNomeLote.getValorString() == null) {
                Mensagem.exibirMensagem("Necessário informar o nome do lote.",
                    TipoMensagem.INFORMATION);
                txtNomeLote.requestFocus();
                return;
            }

            // confirmação
            if (Mensagem.exibirMensagem("Confirma gravação da contabilização?",
                TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // verifica se o lote já existe e se o usuário pôde utilizá-lo
            final Eb07 eb07 = eb07dao.findByUniqueKey(txtNomeLote.getValorString());

            if (eb07 != null && rdoLoteContab.isSelected()) {
                // An existing lot the logged user cannot reach stops the run, and focus returns to
                // the name so another can be typed.
                if (RootDAO.userPossuiAcessoAoRegistro(eb07) == false) {
                    Mensagem.exibirMensagem("Lote já existe, porém o usuário logado não " +
                        "pode acessá-lo.", TipoMensagem.INFORMATION);
                    txtNomeLote.requestFocus();
                    return;
                }
                else if (Mensagem.exibirMensagem("Lote já existe. Deseja reutilizá-lo?",
                    TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                    txtNomeLote.requestFocus();
                    return;
                }
            }
            //---- end valições de parâmetros selecionados ----

            final boolean[] contabilizada = new boolean[1];

            // The value returned by iniciaExecucao decides below whether success is reported and
            // the form cleared.
            contabilizada[0] = new MultitecSwingThread("Aguarde... ", true) {
                // Per-run flag that limits the unique-key retry to one extra attempt.
                private boolean repetiu = false;

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SFP4512BO sfp4512bo = ProcessoMultitec.factory.getSFP4512BO();
                    sfp4512bo.setControleThread(this.getControleThread());

                    //---- execução do processo ----
                    try {
                        // All inputs are read from the fields here, including the mode flag and
                        // the system start number, so the business call decides between lot and
                        // file output.
                        sfp4512bo.contabilizarProvisao(fb31Contab, fb31Estorno, eb07, txtNomeLote.getValorString(),
                            txtDtLote.getValorDate(), txtDtLctos.getValorDate(), chkAgruparLctos.isSelected(),
                            contabCC.intValue(), txtPasta.getValorString(), txtArquivo.getValorString(),
                            rdoLoteContab.isSelected(), cmbSistema.getStartNumber(1),
                            txtDtLctosTxt.getValorDate());
                        return true;

                    } catch (UniqueConstraintException ex) {
                        // conflito na chave única do lote: repete o processamento uma vez
                        if (!repetiu && ex.getConstraintName().equalsIgnoreCase("Eb071uk")) {
                            repetiu = true;
                            return execucao();
                        }
                        throw ex;
                    }
                }

            }.iniciaExecucao();

            // On success the form is cleared of names and paths, while the dates stay for another
            // run.
            if (contabilizada[0]) {
                Mensagem.exibirMensagem("Provisão contabilizada com sucesso.", TipoMensagem.INFORMATION);
                limparTela();
            }

        } catch (ValidacaoException fe) {
            // Validation failures show their own message as a warning instead of the generic error
            // screen.
            Mensagem.exibirMensagem(fe.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao contabilizar provisão.");
        }
    }

    /**
     * Keeps the reversal date one month behind the accounting date; a day 31 becomes the last day
     * of a shorter previous month, because Calendar.add clamps the day.
     */
    private void txtDtContabFocusLost(final FocusEvent e) {
        try {
            Calendar cal = new GregorianCalendar();
            cal.setTime(txtDtContab.getValorDate());
            cal.add(Calendar.MONTH, -1);
            txtDtEstorno.setValor(cal.getTime());
        } catch (Exception ex) {
            // An empty or invalid accounting date ends here with an error screen, leaving the
            // reversal date unchanged.
            TelaErro.trataErro(ex, "Erro ao obter data de estorno.");
        }
    }

    /**
     * Clears only the lot name, folder and file name; the dates, mode and system selection are
     * kept.
     */
    private void limparTela() {
        txtNomeLote.setText("");
        txtPasta.setText("");
        txtArquivo.setText("");
    }

    /**
     * Accessors return the components themselves, so callers can change the screen's state
     * directly.
     */
    public Panel getPanel7() {
        return panel7;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldData getTxtDtContab() {
        return txtDtContab;
    }

    public TextFieldData getTxtDtEstorno() {
        return txtDtEstorno;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldString getTxtNomeLote() {
        return txtNomeLote;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldData getTxtDtLote() {
        return txtDtLote;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldData getTxtDtLctos() {
        return txtDtLctos;
    }

    public CheckBox getChkAgruparLctos() {
        return chkAgruparLctos;
    }

    public Button getBtnContab() {
        return btnContab;
    }

    public Panel getPnlLoteContab() {
        return pnlLoteContab;
    }

    public RadioButton getRdoLoteContab() {
        return rdoLoteContab;
    }

    public Panel getPnlArquivoTxt() {
        return pnlArquivoTxt;
    }

    public TextFieldString getTxtArquivo() {
        return txtArquivo;
    }

    public Label getLabel9() {
        return label9;
    }

    public TextFieldArquivo getTxtPasta() {
        return txtPasta;
    }

    public Label getLabel10() {
        return label10;
    }

    public RadioButton getRdoArquivoTxt() {
        return rdoArquivoTxt;
    }

    public Label getLabel1() {
        return label1;
    }

    public ComboBox getCmbSistema() {
        return cmbSistema;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldData getTxtDtLctosTxt() {
        return txtDtLctosTxt;
    }

}
