/*
 * Builds or edits one delivery-address text for a list of sales entries and writes it back to all
 * of them. On load, the text area shows the getDb10obs2 value of the first entry. Importar
 * replaces the text with an address built from ab80, depending on the selected radio button: the
 * entity's delivery fields, its linked Aa80 main address, or an Ab806 picked in the modal
 * SPV0201P6P1 dialog. Ok passes the list and the current text to the SPV0201BO business object and
 * closes the dialog only if that call succeeds.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.kernel.ProcessoMultitec;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab806;
import sam.vo.scn.Db10;

/**
 * The dialog is modal, non-resizable and owned by a Dialog. It keeps vendas and ab80 by reference,
 * and only windowLoad and the two button handlers read them.
 */
public class SPV0201P6 extends TelaProcesso {
    /** componente rdoEnderecoEntregaEntidade */
    private RadioButton rdoEnderecoEntregaEntidade;
    private RadioButton rdoEnderecoPrincipalEntidade;
    private Button btnImportarEndereco;
    private ScrollPane scrollPane1;
    private TextArea txtEnderecoEntrega;
    private Button btnOk;
    private RadioButton rdoEnderecos;
    /**
     * Sales entries whose delivery-address text is edited. The first one seeds the text area, and
     * the whole list is sent on Ok.
     */
    private List<Db10> vendas;
    /**
     * Entity whose addresses Importar reads. It is also handed to SPV0201P6P1, which may save
     * changes to its Ab806 addresses.
     */
    private Ab80 ab80;
    
    public SPV0201P6(Dialog parent, List<Db10> vendas, Ab80 ab80) {
        super(parent);
        setTitle("SPV0201P6 - Endereço de Entrega");
        this.vendas = vendas;
        this.ab80 = ab80;
        initComponents();
        setModal(true);
        setResizable(false);
    }
    
    protected void initComponents() {
        rdoEnderecoEntregaEntidade = new RadioButton();
        rdoEnderecoPrincipalEntidade = new RadioButton();
        btnImportarEndereco = new Button();
        scrollPane1 = new ScrollPane();
        txtEnderecoEntrega = new TextArea();
        btnOk = new Button();
        rdoEnderecos = new RadioButton();

        //---- this ----
        Container contentPane = getContentPane();
        // Absolute positioning, so every component below gets explicit bounds and the pane's size
        // is computed by hand at the end.
        contentPane.setLayout(null);

        //---- rdoEnderecoEntregaEntidade ----
        rdoEnderecoEntregaEntidade.setText("Endereço de Entrega da Entidade");
        // The delivery address is the initial choice, so pressing Importar without clicking a
        // radio button builds from ab80's delivery fields.
        rdoEnderecoEntregaEntidade.setSelectDefault(true);
        rdoEnderecoEntregaEntidade.setSelected(true);
        contentPane.add(rdoEnderecoEntregaEntidade);
        rdoEnderecoEntregaEntidade.setBounds(new Rectangle(new Point(7, 10), rdoEnderecoEntregaEntidade.getPreferredSize()));

        //---- rdoEnderecoPrincipalEntidade ----
        rdoEnderecoPrincipalEntidade.setText("Endereço Principal da Entidade");
        contentPane.add(rdoEnderecoPrincipalEntidade);
        rdoEnderecoPrincipalEntidade.setBounds(new Rectangle(new Point(193, 10), rdoEnderecoPrincipalEntidade.getPreferredSize()));

        //---- btnImportarEndereco ----
        btnImportarEndereco.setText("Importar");
        btnImportarEndereco.setMnemonic('I');
        btnImportarEndereco.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnImportarEnderecoActionPerformed(e);
            }
        });
        contentPane.add(btnImportarEndereco);
        btnImportarEndereco.setBounds(439, 5, 85, 27);

        //======== scrollPane1 ========
        scrollPane1.setViewportView(txtEnderecoEntrega);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(6, 36, 518, 209);

        //---- btnOk ----
        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(402, 248, 122, 27);

        //---- rdoEnderecos ----
        rdoEnderecos.setText("Endereços");
        contentPane.add(rdoEnderecos);
        rdoEnderecos.setBounds(new Rectangle(new Point(364, 10), rdoEnderecos.getPreferredSize()));

        { // compute preferred size
            // With a null layout the pane cannot size itself. Its preferred size is therefore the
            // furthest right and bottom edge of any child, plus the right and bottom insets. For
            // example, the Importar button, the scroll pane and the Ok button all end at x=524,
            // and Ok ends at y=275, so the size is at least 524 by 275 before insets.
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
        // pack() uses the preferred size set just above, so it must run after that block; centring
        // then uses the packed size.
        pack();
        setLocationRelativeTo(getOwner());
        // Grouping makes the three radio buttons exclusive, so selecting one clears the others.
        // The Importar handler treats "neither of the first two selected" as the Endereços choice.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoEnderecoEntregaEntidade);
        group.add(rdoEnderecoPrincipalEntidade);
        group.add(rdoEnderecos);
        super.setComponenteFocoInicial(txtEnderecoEntrega);
        super.setFocusOrder(txtEnderecoEntrega, rdoEnderecoEntregaEntidade, rdoEnderecoPrincipalEntidade, rdoEnderecos, btnImportarEndereco,
                btnOk);
    }
    
    @Override
    protected void windowLoad() {
        // Only the first entry of vendas is read. With an empty list, setValor receives null.
        String enderecoEntrega = null;
        Iterator<Db10> it = vendas.iterator();
        if(it.hasNext()) {
            enderecoEntrega = it.next().getDb10obs2();
        }
        this.txtEnderecoEntrega.setValor(enderecoEntrega);
    }
    
    /**
     * tratamento de evento OnClick no Botao Importar Endereco. Efetua a montagem de acordo com o endereço escolhido.
     */
    private void btnImportarEnderecoActionPerformed(ActionEvent e) {
        try {
            String enderecoEntrega = null;
            // Each branch writes five labelled lines in the same order: Endereço with an optional
            // number suffix, Complemento, Bairro, Cidade as "name / UF", and CEP. A null field
            // leaves its label with nothing after it. For example, street "Rua A", number null and
            // bairro "Centro" give "Endereço: Rua A", then "Complemento: " and "Bairro: Centro".
            if(rdoEnderecoEntregaEntidade.isSelected()) {
                enderecoEntrega = "Endereço: " + (ab80.getAb80ceendereco() != null ? ab80.getAb80ceendereco() : "");
                // Unlike the other fields, the number is dropped together with its " - Nº: " label
                // when null.
                enderecoEntrega += (ab80.getAb80cenumero() != null ? " - Nº: " + ab80.getAb80cenumero() : "");
                
                enderecoEntrega += "\nComplemento: " + (ab80.getAb80cecomplem() != null ? ab80.getAb80cecomplem() : "");
                enderecoEntrega += "\nBairro: " + (ab80.getAb80cebairro() != null ? ab80.getAb80cebairro() : "");
                
                // City and state come from the municipality linked to ab80 and that municipality's
                // Aa60; with no municipality the line is just the label.
                enderecoEntrega += "\nCidade: "
                        + (ab80.getAa601ByAb80cemunicipio() != null ? ab80.getAa601ByAb80cemunicipio().getAa601nome() + " / "
                                + ab80.getAa601ByAb80cemunicipio().getAa60().getAa60uf() : "");
                enderecoEntrega += "\nCEP: " + (ab80.getAa62ByAb80cecep() != null ? ab80.getAa62ByAb80cecep().getAa62cep() : "");
            } else if(rdoEnderecoPrincipalEntidade.isSelected()) {
                // Any exception raised while reading the Aa80 or its parts is caught at the end of
                // this method and shown through TelaErro.
                Aa80 aa80 = ab80.getAa80();
                enderecoEntrega = "Endereço: " + (aa80.getAa80endereco() != null ? aa80.getAa80endereco() : "");
                enderecoEntrega += (aa80.getAa80numero() != null ? " - Nº: " + aa80.getAa80numero() : "");
                
                enderecoEntrega += "\nComplemento: " + (aa80.getAa80complem() != null ? aa80.getAa80complem() : "");
                enderecoEntrega += "\nBairro: " + (aa80.getAa80bairro() != null ? aa80.getAa80bairro() : "");
                
                enderecoEntrega += "\nCidade: "
                        + (aa80.getAa601() != null ? aa80.getAa601().getAa601nome() + " / " + aa80.getAa601().getAa60().getAa60uf() : "");
                enderecoEntrega += "\nCEP: " + (aa80.getAa62ByAa80cep() != null ? aa80.getAa62ByAa80cep().getAa62cep() : "");
            } else {
                // SPV0201P6P1 is modal, so setVisible(true) blocks here until that dialog hides
                // itself; its chosen Ab806 is read before dispose.
                SPV0201P6P1 subTela = new SPV0201P6P1(SPV0201P6.this, ab80);
                subTela.setVisible(true);
                Ab806 ab806 = subTela.getAb806();
                subTela.dispose();
                
                // When no address was chosen, ab806 is null and enderecoEntrega stays null, yet
                // the text area is still given that null below.
                if(ab806 != null) {
                    enderecoEntrega = "Endereço: " + (ab806.getAb806endereco() != null ? ab806.getAb806endereco() : "");
                    enderecoEntrega += (ab806.getAb806numero() != null ? " - Nº: " + ab806.getAb806numero() : "");
                    
                    enderecoEntrega += "\nComplemento: " + (ab806.getAb806complem() != null ? ab806.getAb806complem() : "");
                    enderecoEntrega += "\nBairro: " + (ab806.getAb806bairro() != null ? ab806.getAb806bairro() : "");
                    
                    enderecoEntrega += "\nCidade: "
                            + (ab806.getAa601() != null ? ab806.getAa601().getAa601nome() + " / " + ab806.getAa601().getAa60().getAa60uf() : "");
                    enderecoEntrega += "\nCEP: " + (ab806.getAa62() != null ? ab806.getAa62().getAa62cep() : "");
                }
            }
            // Any text typed before is replaced, not appended to.
            txtEnderecoEntrega.setValor(enderecoEntrega);
            txtEnderecoEntrega.requestFocus();
        } catch(Exception re) {
            TelaErro.trataErro(re, "Erro ao importar endereço.");
        }
    }
    
    /**
     * tratamento de evento OnClick no Botao Ok. Altera os lctos de venda com o endereço digitado.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        try {
            // Every entry in vendas gets the same text. On success the dialog hides and is
            // disposed; on failure it stays open with the text intact so the user can retry.
            ProcessoMultitec.factory.getSPV0201BO().alterarObsEnderecoEntregaLctosVenda(vendas, txtEnderecoEntrega.getValorString());
            setVisible(false);
            dispose();
        } catch(Exception re) {
            TelaErro.trataErro(re, "Erro ao executar endereço de entrega.");
        }
    }
    
    public RadioButton getRdoEnderecoEntregaEntidade() {
        return rdoEnderecoEntregaEntidade;
    }
    
    public RadioButton getRdoEnderecoPrincipalEntidade() {
        return rdoEnderecoPrincipalEntidade;
    }
    
    public Button getBtnImportarEndereco() {
        return btnImportarEndereco;
    }
    
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }
    
    public TextArea getTxtEnderecoEntrega() {
        return txtEnderecoEntrega;
    }
    
    public Button getBtnOk() {
        return btnOk;
    }
    
    public RadioButton getRdoEnderecos() {
        return rdoEnderecos;
    }
    
    /**
     * Returns the same list object given to the constructor.
     */
    public List<Db10> getVendas() {
        return vendas;
    }
    
    public Ab80 getAb80() {
        return ab80;
    }
}
