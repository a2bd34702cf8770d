/*
 * Dialog that checks an NFe XML file against an XSD schema file chosen by the user and lists every
 * schema error in a read-only text area. initComponents builds a fixed-position layout and fills
 * the XML field from pathXML. isTarefaValida reads the schema path parameter into
 * pathSchemaXMLNFe. The Validar button checks that both paths are given and exist, flattens the
 * XML into one string, runs SchemaValidator and prints either its errors or a success line.
 * Validation problems show as warnings and other failures go to the error screen.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import javax.swing.border.TitledBorder;

import sam.business.srf.SchemaValidator;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;

public class SRF0217 extends TelaProcesso {

    private Label label1;
    private TextFieldArquivo txtArquivoXMLNFe;
    private Label label2;
    private TextFieldArquivo txtArquivoSchemaXSD;
    private ScrollPane scrMsg;
    private TextArea txtMsg;
    private Button btnOk;
    private Label label3;
    private Button btnLimparMensagem;
    /**
     * Filled by isTarefaValida from the PATHSCHEMAXMLNFE parameter; initComponents copies whatever
     * it holds at that moment into the schema field.
     */
    private String pathSchemaXMLNFe;
    private String pathXML;

    public SRF0217(final Frame frame) {
        super(frame);
        setTitle("SRF0217 - Validador de Arquivo XML de NFe");
        initComponents();
    }

    /**
     * pathXML must be assigned before initComponents, because that method copies it into the XML
     * field; this variant is also modal, unlike the Frame one.
     */
    public SRF0217(final Dialog dialog, String pathXML) {
        super(dialog);
        setTitle("SRF0217 - Validador de Arquivo XML de NFe");
        this.pathXML = pathXML;
        initComponents();
        setModal(true);
    }

    protected void initComponents() {
        label1 = new Label();
        txtArquivoXMLNFe = new TextFieldArquivo();
        label2 = new Label();
        txtArquivoSchemaXSD = new TextFieldArquivo();
        scrMsg = new ScrollPane();
        txtMsg = new TextArea();
        btnOk = new Button();
        label3 = new Label();
        btnLimparMensagem = new Button();
        //======== this ========
        Container contentPane = getContentPane();
        // With no layout manager every component is placed by setBounds, so the size block below
        // has to compute the preferred size by hand for pack to work.
        contentPane.setLayout(null);
        //---- label1 ----
        label1.setText("Arquivo XML de NFe");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(6, 5), label1.getPreferredSize()));
        contentPane.add(txtArquivoXMLNFe);
        txtArquivoXMLNFe.setBounds(6, 20, 612, txtArquivoXMLNFe.getPreferredSize().height);
        //---- label2 ----
        label2.setText("Arquivo Schema XSD de Valida\u00e7\u00e3o");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(7, 50), label2.getPreferredSize()));
        contentPane.add(txtArquivoSchemaXSD);
        txtArquivoSchemaXSD.setBounds(6, 66, 612, txtArquivoSchemaXSD.getPreferredSize().height);
        //======== scrMsg ========
        {
            scrMsg.setBorder(new TitledBorder("Mensagem"));
            //---- txtMsg ----
            scrMsg.setViewportView(txtMsg);
        }
        contentPane.add(scrMsg);
        scrMsg.setBounds(4, 113, 616, 341);
        //---- btnOk ----
        btnOk.setText("Validar");
        btnOk.setMnemonic('V');
        btnOk.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(406, 455, 211, 35);
        //---- label3 ----
        label3.setText("Certifique-se de utilizar o XML de NFe e o schema XSD de valida\u00e7\u00e3o correspondente.");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(8, 94), label3.getPreferredSize()));
        //---- btnLimparMensagem ----
        btnLimparMensagem.setText("Limpar Mensagem");
        btnLimparMensagem.setMnemonic('L');
        btnLimparMensagem.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                btnLimparMensagemActionPerformed(e);
            }
        });
        contentPane.add(btnLimparMensagem);
        btnLimparMensagem.setBounds(6, 455, 211, 35);
        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                // Takes the furthest right and bottom edge of any component; for example scrMsg
                // ends at 4 + 616 = 620 and the buttons at 455 + 35 = 490, so the content is at
                // least 620 by 490 unless a label's preferred width reaches further.
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            // Only the right and bottom insets are added, since the component positions already
            // include the left and top offsets.
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack must run before centering, so setLocationRelativeTo uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());

        // The message area only shows results, and each field accepts just its matching extension.
        txtMsg.setEditable(false);
        txtArquivoXMLNFe.setExtensoesPermitidas(new String[] { "xml" });
        txtArquivoXMLNFe.setValor(pathXML);
        txtArquivoSchemaXSD.setExtensoesPermitidas(new String[] { "xsd" });
        txtArquivoSchemaXSD.setValor(pathSchemaXMLNFe);
        super.setComponenteFocoInicial(txtArquivoXMLNFe);
        super.setFocusOrder(txtArquivoXMLNFe, txtArquivoSchemaXSD, btnOk);
    }

    @Override
    protected boolean isTarefaValida() {
        try {
            // Any MultitecRuntimeException from the lookup is shown as a warning, and any other
            // exception goes to the error screen; both make the task invalid by returning false.
            pathSchemaXMLNFe = RootDAO.factory.getAb01DAO().findOneStringByCcp("PATHSCHEMAXMLNFE", "SRF");
            return true;
        } catch (MultitecRuntimeException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    private void btnOkActionPerformed(ActionEvent e) {
        try {
            // The previous result is cleared first, so an early return or exception leaves the
            // area empty rather than showing stale output.
            txtMsg.setValor(null);
            // A missing path is handled by a message and moving the focus to the field, not by an
            // exception, so the user can correct it in place.
            if (txtArquivoXMLNFe.getValorString() == null) {
                Mensagem.exibirMensagem("Necessário informar o local/nome do arquivo xml.");
                txtArquivoXMLNFe.requestFocus();
                return;
            } else {
                File xml = null;
                try {
                    xml = new File(txtArquivoXMLNFe.getValorString());
                } catch (Exception ex) {
                    throw new Exception("Erro ao abrir arquivo XML.", ex);
                }
                // Nonexistent files raise ValidacaoException, which the outer catch shows as a
                // warning instead of an error screen.
                if (!xml.exists()) {
                    throw new ValidacaoException("Arquivo xml não encontrado.");
                }
                if (txtArquivoSchemaXSD.getValorString() == null) {
                    Mensagem.exibirMensagem("Necessário informar o local/nome do arquivo xsd.");
                    txtArquivoSchemaXSD.requestFocus();
                    return;
                } else {
                    File xsd = null;
                    try {
                        xsd = new File(txtArquivoSchemaXSD.getValorString());
                    } catch (ValidacaoException ex) {
                        throw ex;
                    } catch (Exception ex) {
                        throw new Exception("Erro ao abrir arquivo XSD.", ex);
                    }
                    if (!xsd.exists()) {
                        throw new ValidacaoException("Arquivo xsd não encontrado.");
                    } else {
                        BufferedReader reader = new BufferedReader(new FileReader(xml));
                        String linha;
                        StringBuilder sb = new StringBuilder();
                        try {
                            // Each line is trimmed and appended with no separator, so "<a>\n
                            // <b/>\n</a>" reaches the validator as "<a><b/></a>"; indentation
                            // disappears but so do line breaks inside text content.
                            while ((linha = reader.readLine()) != null) {
                                sb.append(linha.trim());
                            }
                        } finally {
                            // The reader is closed in finally, so it is released even when reading
                            // fails.
                            reader.close();
                        }
                        SchemaValidator schemaValidator = new SchemaValidator();
                        schemaValidator.validate(sb.toString(), xsd);
                        List listaComErrosDeValidacao = schemaValidator.getListaComErrosDeValidacao();
                        if (listaComErrosDeValidacao != null && listaComErrosDeValidacao.size() > 0) {
                            // Errors are joined with a blank line between them; three errors e1,
                            // e2, e3 become "e1\n\ne2\n\ne3", and a null or empty list prints the
                            // success line instead.
                            StringBuilder sbTxt = new StringBuilder((String) listaComErrosDeValidacao.get(0));
                            for (int i = 1; i < listaComErrosDeValidacao.size(); i++) {
                                sbTxt.append("\n\n" + (String) listaComErrosDeValidacao.get(i));
                            }
                            txtMsg.setValor(sbTxt.toString());
                        } else {
                            txtMsg.setValor("Não foram encontrados erros de validação de schema.");
                        }
                    }
                }
            }
        } catch (ValidacaoException ex) {
            // Covers the missing-file cases above and any ValidacaoException raised by the
            // validator itself.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao aplicar validação de schema XSD em arquivo XML de NFe.");
        }
    }

    private void btnLimparMensagemActionPerformed(ActionEvent e) {
        try {
            // Only the text area is reset; the chosen file paths stay for the next validation.
            txtMsg.setValor(null);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao limpar mensagem.");
        }
    }

    /**
     * The accessors return the components created in initComponents, which both constructors call,
     * so they are set once construction ends.
     */
    public Label getLabel1() {
        return label1;
    }

    public TextFieldArquivo getTxtArquivoXMLNFe() {
        return txtArquivoXMLNFe;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldArquivo getTxtArquivoSchemaXSD() {
        return txtArquivoSchemaXSD;
    }

    public ScrollPane getScrMsg() {
        return scrMsg;
    }

    public TextArea getTxtMsg() {
        return txtMsg;
    }

    public Button getBtnOk() {
        return btnOk;
    }
}
