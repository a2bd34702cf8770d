/*
 * Modal dialog that emails a JasperReports print as an attachment sent from one of the logged-in
 * user's e-mail records. isTarefaValida loads the Aa48 ids linked to that user, and initComponents
 * uses them to limit the sender navigation and to preselect the first one. The two "..." buttons
 * open a modal InnerClassEscolheDest listing addresses for the current sender and append the
 * chosen ones to the Para or Cópia field. On Enviar the report is exported to PDF or XLS according
 * to the combo index, named by obterNomeArquivo, attached to an Email and sent.
 */
package sam.cliente.swing.kernel.componentes.tela;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;
import java.util.List;

import javax.mail.util.ByteArrayDataSource;
import javax.swing.JDialog;
import javax.swing.border.BevelBorder;

import net.atlanticbb.tantlinger.shef.HTMLEditorPane;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.apache.commons.mail.EmailException;

import sam.business.kernel.Email;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa482DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.ListItem;
import sam.vo.cas.Aa48;

public class TelaEnviaEmailRelatorio extends TelaProcesso {

    //---GUI---//
    private Label label1;
    private TextFieldNavegacao nvgRemetente;
    private Label lblNomeAutor;
    private Label label3;
    private Label label4;
    private TextFieldString txtDestinatarioPara;
    private TextFieldString txtDestinatarioCopia;
    private Label label5;
    private TextFieldString txtAssunto;
    private Label label6;
    private ComboBox cmbRelatorioAnexoEm;
    private Label label7;
    private Label label8;
    private TextFieldString txtNomeArquivo;
    private Button btnEnviar;
    private HTMLEditorPane htmlEditorPane;
    private Button btnEscolheDestPara;
    private Button btnEscolheDestCopia;
    //---FIM GUI---//
    private ControleDeNavegacao controleAa48;
    /**
     * Ids of the Aa48 records allowed as sender; filled by isTarefaValida and read by the
     * navigation filter and by the preselection in initComponents. It has no initializer on
     * purpose: a field initializer runs after super(owner) returns and would replace any value set
     * while the superclass constructor runs.
     */
    private List<Long> aa48ids;
    /**
     * Report to attach; assigned after initComponents, which is fine because only
     * btnEnviarActionPerformed reads it.
     */
    private JasperPrint print;
    /**
     * Used by the inner picker dialog to load the address list for a sender id.
     */
    private Aa482DAO aa482Dao = (Aa482DAO) RootDAO.factory.getAa482DAO();

    public TelaEnviaEmailRelatorio(Dialog owner, JasperPrint print, String assunto) {
        super(owner);
        setTitle("Envia E-mail a Partir de Relatório");
        initComponents();
        this.print = print;
        // Subject and file name start with the same text; the extension is added at send time, not
        // here.
        txtAssunto.setValor(assunto);
        txtNomeArquivo.setValor(assunto);
        setModal(true);
    }

    protected void initComponents() {

        //---GUI---//
        label1 = new Label();
        nvgRemetente = new TextFieldNavegacao();
        lblNomeAutor = new Label();
        label3 = new Label();
        label4 = new Label();
        txtDestinatarioPara = new TextFieldString();
        txtDestinatarioCopia = new TextFieldString();
        label5 = new Label();
        txtAssunto = new TextFieldString();
        label6 = new Label();
        cmbRelatorioAnexoEm = new ComboBox();
        label7 = new Label();
        label8 = new Label();
        txtNomeArquivo = new TextFieldString();
        btnEnviar = new Button();
        htmlEditorPane = new HTMLEditorPane();
        btnEscolheDestPara = new Button();
        btnEscolheDestCopia = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // Null layout: every component is placed by the absolute bounds below, so moving one means
        // editing its numbers by hand.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Remetente (de):");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(7, 11), label1.getPreferredSize()));

        nvgRemetente.setMaxLength(100);
        contentPane.add(nvgRemetente);
        nvgRemetente.setBounds(111, 5, 381, nvgRemetente.getPreferredSize().height);

        //---- lblNomeAutor ----
        lblNomeAutor.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblNomeAutor);
        lblNomeAutor.setBounds(495, 5, 381, 20);

        //---- label3 ----
        label3.setText("Destinatário (para):");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(7, 35), label3.getPreferredSize()));

        //---- label4 ----
        label4.setText("Destinatário (cópia):");
        contentPane.add(label4);
        label4.setBounds(7, 59, 103, 14);
        contentPane.add(txtDestinatarioPara);
        txtDestinatarioPara.setBounds(111, 30, 609, txtDestinatarioPara.getPreferredSize().height);
        contentPane.add(txtDestinatarioCopia);
        txtDestinatarioCopia.setBounds(111, 54, 609, txtDestinatarioCopia.getPreferredSize().height);

        //---- label5 ----
        label5.setText("Assunto:");
        contentPane.add(label5);
        label5.setBounds(new Rectangle(new Point(7, 83), label5.getPreferredSize()));
        contentPane.add(txtAssunto);
        txtAssunto.setBounds(111, 78, 765, 19);

        //---- label6 ----
        label6.setText("Relatório anexo em:");
        contentPane.add(label6);
        label6.setBounds(new Rectangle(new Point(7, 109), label6.getPreferredSize()));
        contentPane.add(cmbRelatorioAnexoEm);
        cmbRelatorioAnexoEm.setBounds(111, 102, 109, cmbRelatorioAnexoEm.getPreferredSize().height);

        //---- label7 ----
        label7.setText("E-mails de destinatários separados por vírgula ( , )");
        contentPane.add(label7);
        label7.setBounds(new Rectangle(new Point(111, 125), label7.getPreferredSize()));

        //---- label8 ----
        label8.setText("Nome do arquivo:");
        contentPane.add(label8);
        label8.setBounds(new Rectangle(new Point(226, 109), label8.getPreferredSize()));
        contentPane.add(txtNomeArquivo);
        txtNomeArquivo.setBounds(314, 104, 562, txtNomeArquivo.getPreferredSize().height);

        //---- btnEnviar ----
        btnEnviar.setText("Enviar");
        btnEnviar.setMnemonic('E');
        btnEnviar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                TelaEnviaEmailRelatorio.this.btnEnviarActionPerformed(e);
            }
        });
        contentPane.add(btnEnviar);
        btnEnviar.setBounds(758, 39, 117, 28);
        contentPane.add(htmlEditorPane);
        htmlEditorPane.setBounds(4, 141, 875, 464);

        //---- btnEscolheDestPara ----
        btnEscolheDestPara.setText("...");
        btnEscolheDestPara.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                TelaEnviaEmailRelatorio.this.btnEscolheDestParaActionPerformed(e);
            }
        });
        contentPane.add(btnEscolheDestPara);
        btnEscolheDestPara.setBounds(723, 30, 24, 19);

        //---- btnEscolheDestCopia ----
        btnEscolheDestCopia.setText("...");
        btnEscolheDestCopia.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                TelaEnviaEmailRelatorio.this.btnEscolheDestCopiaActionPerformed(e);
            }
        });
        contentPane.add(btnEscolheDestCopia);
        btnEscolheDestCopia.setBounds(new Rectangle(new Point(723, 54), btnEscolheDestCopia.getPreferredSize()));

        // Preferred size is the furthest right and bottom edge of any child plus the right and
        // bottom insets. With these bounds the widest edge is htmlEditorPane at 4 + 875 = 879 and
        // the lowest is 141 + 464 = 605, so the pane asks for 879 x 605 plus insets before pack()
        // sizes the dialog.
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
        pack();
        setLocationRelativeTo(getOwner());
        //---FIM GUI---//

        controleAa48 = new ControleDeNavegacao(Aa48.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer id) {
                return ParametrosWhere.createWhere("aa48id IN (:aa48ids) AND (:data < aa48di OR aa48di IS NULL) ",
                        new String[]{"aa48ids", "data"},
                        new Object[]{aa48ids,
                        new Date()});
            }
        };
        // Binds the navigation field to aa48email and the read-only label to aa48nome, so choosing
        // a record fills both.
        controleAa48.adicionaComponente(nvgRemetente, "aa48email");
        controleAa48.adicionaComponente(lblNomeAutor, "aa48nome");
        // Preselects the first allowed sender; this needs aa48ids non-null and non-empty, which is
        // what isTarefaValida checks, otherwise get(0) throws.
        controleAa48.setObjetoIdTextFieldNavegacao(aa48ids.get(0));

        // Index order matters: 0 means PDF and 1 means XLS in both obterNomeArquivo and
        // btnEnviarActionPerformed.
        cmbRelatorioAnexoEm.addItem("PDF (*.pdf)");
        cmbRelatorioAnexoEm.addItem("XLS (*.xls)");

        super.setComponenteFocoInicial(nvgRemetente);
        super.setFocusOrder(nvgRemetente,
                txtDestinatarioPara,
                txtDestinatarioCopia,
                txtAssunto,
                cmbRelatorioAnexoEm,
                txtNomeArquivo,
                htmlEditorPane,
                btnEnviar);
    }

    @Override
    protected boolean isTarefaValida() {
        try {
            aa48ids = RootDAO.factory.getAa481DAO().findAa48idsByUsuario(getVariaveisDoSistema().getUsuarioLogado().getAa30id());
            if (aa48ids == null || aa48ids.size() == 0) {
                Mensagem.exibirMensagem("Não há cadastro de e-mail ativo vinculado ao usuário logado.");
                return false;
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao abrir tela para enviar e-mail a partir de relatório.");
            return false;
        }
        return true;
    }

    /**
     * Sends the e-mail: checks sender, Para and file name in that order, stopping at the first
     * missing one and focusing its field. Subject, body HTML and copy addresses are not required,
     * so they may be passed as null.
     */
    private void btnEnviarActionPerformed(ActionEvent e) {
        try {
            if (controleAa48.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o e-mail origem/remetente (de).");
                nvgRemetente.requestFocus();
                return;
            } else if (txtDestinatarioPara.getValorString() == null) {
                Mensagem.exibirMensagem("Necessário informar e-mail de destinatário (para).");
                txtDestinatarioPara.requestFocus();
                return;
            } else if (txtNomeArquivo.getValorString() == null) {
                Mensagem.exibirMensagem("Necessário informar o nome do arquivo.");
                txtNomeArquivo.requestFocus();
                return;
            }
            // The wait cursor is set only after validation; the finally block restores the default
            // cursor for every exit, including the catch branches.
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Email email = new Email((Aa48) controleAa48.getObjeto());
            email.setAssunto(txtAssunto.getValorString());
            email.setCorpoMsg(htmlEditorPane.getText());
            email.setEmailDestinoPara(txtDestinatarioPara.getValorString());
            email.setEmailDestinoCopia(txtDestinatarioCopia.getValorString());
            // The name gets its extension from the selected index before export, so the file name
            // always matches the chosen format.
            String nomeArquivo = obterNomeArquivo(txtNomeArquivo.getValorString(), cmbRelatorioAnexoEm.getSelectedIndex());

            byte[] relatorio;
            // Index 0 exports through JasperExportManager as application/pdf; any other index uses
            // ReportUtils as application/vnd.ms-excel. The same name is passed twice to anexar.
            if (cmbRelatorioAnexoEm.getSelectedIndex() == 0) {
                relatorio = JasperExportManager.exportReportToPdf(this.print);
                email.anexar(new ByteArrayDataSource(relatorio, "application/pdf"), nomeArquivo, nomeArquivo);
            } else {
                relatorio = ReportUtils.exportReportToXls(this.print);
                email.anexar(new ByteArrayDataSource(relatorio, "application/vnd.ms-excel"), nomeArquivo, nomeArquivo);
            }
            email.enviar();
            Mensagem.exibirMensagem("E-mail enviado com sucesso!");
        } catch (EmailException e2) {
            Mensagem.exibirMensagem("Problema ao enviar email.\n" + e2.getMessage(), TipoMensagem.WARNING);
            return;
        } catch (Exception e2) {
            TelaErro.trataErro(e2, "Erro ao enviar email.");
            return;
        } finally {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Appends ".pdf" for index 0 or ".xls" for any other index unless the name already ends with
     * it; null returns null. Examples: ("Vendas", 1) gives "Vendas.xls", ("Vendas.pdf", 0) stays
     * unchanged, and ("Vendas.pdf", 1) gives "Vendas.pdf.xls". The check is case-sensitive, so
     * ("Vendas.PDF", 0) gives "Vendas.PDF.pdf".
     */
    public String obterNomeArquivo(String nomeArquivo, int indiceRelatorio) {
        if (nomeArquivo == null) {
            return null;
        }
        if (!nomeArquivo.endsWith(indiceRelatorio == 0 ? ".pdf" : ".xls")) {
            nomeArquivo += indiceRelatorio == 0 ? ".pdf" : ".xls";
        }
        return nomeArquivo;
    }
    //------------Inner Class SELECIONA E-MAILS DE DESTINATARIOS-------------//

    class InnerClassEscolheDest extends JDialog implements ActionListener {

        /**
         * Modal picker listing the addresses stored for one sender id; the caller opens it, reads
         * strDestinatarios after it hides, then disposes it.
         */
        private ListComponent lstDestinatarios;
        private ScrollPane scrDestinatarios;
        private Button btnOk;
        /**
         * Starts as the field's previous text (empty string if null) and is only extended when OK
         * is pressed with a selection.
         */
        private String strDestinatarios;

        /**
         * idEmail is null when no sender is selected; it is passed to findDestinatariosByIdEmail
         * unchanged.
         */
        InnerClassEscolheDest(Long idEmail, String strDestinatariosSelecionadosAnteriormente) {

            setTitle("Destinatários");
            // setSize runs before setLocationRelativeTo(null), so the 300 x 550 window is centred
            // on the screen rather than a zero-size one.
            setSize(300, 550);
            // Closing the window only hides it, like OK, so the blocked setVisible(true) in the
            // caller returns either way and the caller keeps the previous text when nothing was
            // confirmed.
            setDefaultCloseOperation(HIDE_ON_CLOSE);
            setResizable(false);
            setModal(true);
            getContentPane().setLayout(new BorderLayout());
            setLocationRelativeTo(null);
            if (strDestinatariosSelecionadosAnteriormente == null) {
                strDestinatariosSelecionadosAnteriormente = "";
            }
            this.strDestinatarios = strDestinatariosSelecionadosAnteriormente;

            scrDestinatarios = new ScrollPane();
            lstDestinatarios = new ListComponent();
            List<String> emails = aa482Dao.findDestinatariosByIdEmail(idEmail);
            if ((emails != null) && (emails.size() > 0)) {
                int indice = 0;
                for (String s : emails) {
                    // Each item's id is its position in the returned list; nothing here removes
                    // duplicate addresses.
                    lstDestinatarios.addItem(new ListItem(indice, s));
                    indice++;
                }
            }
            scrDestinatarios.setViewportView(lstDestinatarios);

            btnOk = new Button("OK");
            btnOk.addActionListener(this);
            MetodosDiversos.retiraEnterComoTab(btnOk);
            // keyListnerOk is a field initializer, so it already exists when the constructor body
            // adds it here.
            btnOk.addKeyListener(keyListnerOk);

            getContentPane().add(scrDestinatarios, BorderLayout.CENTER);
            getContentPane().add(btnOk, BorderLayout.SOUTH);
        }

        public void actionPerformed(ActionEvent e) {
            try {
                StringBuilder s = new StringBuilder("");
                int[] indices = lstDestinatarios.getSelectedIndices();
                if (indices.length > 0) { // Se existe algum selecionado...
                    for (int indice : indices) {
                        if (s.length() > 0) { // Se já concatenou um, adiciona a vírgula.
                            s.append(", ");
                        }
                        s.append(lstDestinatarios.get(indice).getItemDescr());
                    }
                    if (strDestinatarios != null && strDestinatarios.length() > 0) {
                        strDestinatarios = strDestinatarios + ", ";
                    }
                    strDestinatarios = strDestinatarios + s.toString();
                }
                // Hiding ends the modal wait in the caller; it runs even when nothing is selected,
                // leaving strDestinatarios unchanged.
                setVisible(false);
            } catch (Exception e2) {
                TelaErro.trataErro(e2, "Erro ao escolher opção.");
            }
        }

        public String getStrDestinatarios() {
            return strDestinatarios;
        }

        public void setStrDestinatarios(String strDestinatarios) {
            this.strDestinatarios = strDestinatarios;
        }
        /**
         * Enter on the OK button runs the same logic as a click; passing null is fine because
         * actionPerformed never reads the event.
         */
        private KeyListener keyListnerOk = new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                try {
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        actionPerformed(null);
                    }
                } catch (Exception ex) {
                    TelaErro.trataErro(ex, "Erro ao ativar botão.");
                }
            }
        };
    }

    //--------------FIM INNER CLASS SELECIONA E-MAILS DE DESTINATARIOS--------//
    private void btnEscolheDestParaActionPerformed(ActionEvent e) {
        try {
            InnerClassEscolheDest inner = new InnerClassEscolheDest(controleAa48.getObjeto() != null
                    ? controleAa48.getObjeto().getValorId() : null, txtDestinatarioPara.getValorString());
            inner.setVisible(true);

            txtDestinatarioPara.setValor(inner.getStrDestinatarios());
            inner.dispose();
        } catch (Exception e2) {
            TelaErro.trataErro(e2, "Erro ao escolher destinatário (Para).");
        }
    }

    /**
     * Same flow as the Para picker but reads and writes the Cópia field.
     */
    private void btnEscolheDestCopiaActionPerformed(ActionEvent e) {
        try {
            InnerClassEscolheDest inner = new InnerClassEscolheDest(controleAa48.getObjeto() != null
                    ? controleAa48.getObjeto().getValorId() : null, txtDestinatarioCopia.getValorString());
            inner.setVisible(true);

            txtDestinatarioCopia.setValor(inner.getStrDestinatarios());
            inner.dispose();
        } catch (Exception e2) {
            TelaErro.trataErro(e2, "Erro ao escolher destinatário (Cópia).");
        }
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldNavegacao getNvgRemetente() {
        return nvgRemetente;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldString getTxtDestinatarioPara() {
        return txtDestinatarioPara;
    }

    public TextFieldString getTxtDestinatarioCopia() {
        return txtDestinatarioCopia;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldString getTxtAssunto() {
        return txtAssunto;
    }

    public Button getBtnEnviar() {
        return btnEnviar;
    }

    public Label getLabel6() {
        return label6;
    }

    public ComboBox getCmbRelatorioAnexoEm() {
        return cmbRelatorioAnexoEm;
    }

    public Label getLabel7() {
        return label7;
    }

    /**
     * Returns the report given to the constructor, which is the one exported when sending.
     */
    public JasperPrint getPrint() {
        return print;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldString getTxtNomeArquivo() {
        return txtNomeArquivo;
    }

    public Label getLblNomeAutor() {
        return lblNomeAutor;
    }

    /**
     * Exposes the navigation control whose current object is the sender used by the Enviar action
     * and the pickers.
     */
    public ControleDeNavegacao getControleAa48() {
        return controleAa48;
    }

    public HTMLEditorPane getHtmlEditorPane() {
        return htmlEditorPane;
    }
}
