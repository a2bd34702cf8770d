/*
 * Modal editor for the XML text held in an Aa16 record. On load the stored XML is parsed, its
 * Signature child is removed from the root, and the rest is shown formatted in a scrolling text
 * area. Salvar parses the edited text, writes it back flattened into the same Aa16 object, and
 * hands that object to the CAS2001P5 business object inside a MultitecSwingThread. Cancelar closes
 * the dialog without touching the Aa16.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.XMLConverter;
import sam.kernel.util.XMLDoc;
import sam.vo.cas.Aa16;

public class CAS2001P5 extends TelaProcesso {
    private JScrollPane scrollPane1;
    private TextArea txtXml;
    private Button btnSalvar;
    private Button btnCancelar;
    /**
     * Set by the constructor, then read by windowLoad and by Salvar. The caller's object is
     * changed in place when saving.
     */
    private Aa16 aa16;

    public CAS2001P5(Dialog parent, Aa16 aa16) {
        super(parent);
        super.setTitle("CAS2001P5 - Editar Xml");
        initComponents();
        super.setModal(true);
        this.aa16 = aa16;
    }

    private void initComponents() {
        scrollPane1 = new JScrollPane();
        txtXml = new TextArea();
        btnSalvar = new Button();
        btnCancelar = new Button();

        Container contentPane = super.getContentPane();
        contentPane.setLayout(null);

        // ---- txtXml ----
        scrollPane1.setViewportView(txtXml);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(6, 7, 873, 623);

        // ---- btnSalvar ----
        btnSalvar.setText("Salvar");
        btnSalvar.setMnemonic('S');
        btnSalvar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnSalvarActionPerformed(e);
            }
        });
        contentPane.add(btnSalvar);
        btnSalvar.setBounds(711, 637, 75, 23);

        // ---- btnCancelar ----
        btnCancelar.setText("Cancelar");
        btnCancelar.setMnemonic('C');
        btnCancelar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnCancelarActionPerformed(e);
            }
        });
        contentPane.add(btnCancelar);
        btnCancelar.setBounds(792, 637, 87, 23);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Finds the furthest right and bottom edges of all components: the scroll pane ends at
            // 6+873 = 879 and 7+623 = 630, and btnCancelar ends at 792+87 = 879 and 637+23 = 660,
            // giving 879x660.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            // Only the right and bottom insets are added, because each component's x and y already
            // include the space on the left and top.
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack sizes the dialog to the preferred size just computed.
        pack();
        super.setLocationRelativeTo(super.getOwner());
    }

    @Override
    protected void windowLoad() {
        try {
            // Fails on stored text that is not valid XML; the error screen is shown and the text
            // area stays empty.
            XMLDoc xmlDoc = XMLConverter.string2Element(aa16.getAa16xml());
            XMLDoc signature = xmlDoc.findChildNode("Signature");
            // The Signature is removed only when found, so the shown text, and therefore any saved
            // text, no longer contains it.
            if (signature != null) {
                xmlDoc.getDomElement().removeChild(signature.getDomElement());
            }
            txtXml.setValor(xmlDoc.toFormatString());
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
        }
    }

    private void btnSalvarActionPerformed(ActionEvent e) {
        try {
            boolean salvou = new MultitecSwingThread("Aguarde... salvando arquivo do eSocial", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Parsing the edited text first means malformed XML throws before setAa16xml,
                    // leaving aa16 unchanged and the dialog open.
                    String xmlEditado = XMLConverter.string2Element(txtXml.getValorString()).toFlatString();
                    aa16.setAa16xml(xmlEditado);
                    ProcessoMultitec.factory.getCAS2001P5BO().salvarAa16(aa16);
                    return true;
                }
            }.iniciaExecucao();
            // The dialog closes only when iniciaExecucao returns true after the save.
            if (salvou) {
                Mensagem.exibirMensagem("Xml salvo com sucesso!");
                super.dispose();
            }
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao salvar arquivo do eSocial");
        }
    }

    /**
     * Closes without saving; the aa16 object is not touched.
     */
    private void btnCancelarActionPerformed(ActionEvent e) {
        super.dispose();
    }

    public JScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public TextArea getTxtXml() {
        return txtXml;
    }

    public Button getBtnSalvar() {
        return btnSalvar;
    }

    public Button getBtnCancelar() {
        return btnCancelar;
    }

}
