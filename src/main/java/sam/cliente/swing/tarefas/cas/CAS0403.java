/*
 * Builds a Swing form that edits one Aa62 record, titled as a CEP register: a CEP, a UF and a
 * municipality chosen through two navigation controls, plus address, neighbourhood and complement
 * texts. The municipality control narrows its search by the UF currently held in controleAa60, so
 * picking the UF first restricts the municipalities offered. exibirObjeto and comporObjeto copy
 * data between entity and form, and the only stored location link is the chosen Aa601 row. A
 * button opens TelaConsultaCep and copies its UF, municipality, CEP, street and neighbourhood into
 * the form.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;

public class CAS0403 extends TelaCadastro {

    public CAS0403(Frame parent) {
        super(parent, new Aa62());
        setTitle("CAS0403 - CEP");
        initComponents();
    }

    protected void initComponents() {

        lblAa62cep = new Label();
        txtAa62cep = new TextFieldString();
        lblAa62endereco = new Label();
        txtAa62endereco = new TextFieldString();
        lblAa62complem = new Label();
        txtAa62complem = new TextFieldString();
        lblAa62bairro = new Label();
        txtAa62bairro = new TextFieldString();
        labelAa62municipio = new Label();
        nvgAa62municipio = new TextFieldNavegacao();
        nvgAa60uf = new TextFieldNavegacao();
        label18 = new Label();
        btnCep = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // As in the other cadastro forms, a null layout means every component below is placed only
        // by its setBounds call.
        contentPane.setLayout(null);

        //---- lblAa62cep ----
        lblAa62cep.setText("CEP");
        contentPane.add(lblAa62cep);
        lblAa62cep.setBounds(5, 12, 19, 14);

        //---- txtAa62cep ----
        txtAa62cep.setMaxLength(8);
        contentPane.add(txtAa62cep);
        txtAa62cep.setBounds(74, 6, 63, 20);

        //---- lblAa62endereco ----
        lblAa62endereco.setText("Endere\u00e7o");
        contentPane.add(lblAa62endereco);
        lblAa62endereco.setBounds(5, 67, 45, 14);

        //---- txtAa62endereco ----
        txtAa62endereco.setMaxLength(60);
        contentPane.add(txtAa62endereco);
        txtAa62endereco.setBounds(74, 61, 427, 20);

        //---- lblAa62complem ----
        lblAa62complem.setText("Complemento");
        contentPane.add(lblAa62complem);
        lblAa62complem.setBounds(5, 123, 66, 14);

        //---- txtAa62complem ----
        txtAa62complem.setMaxLength(30);
        contentPane.add(txtAa62complem);
        txtAa62complem.setBounds(74, 117, 217, 20);

        //---- lblAa62bairro ----
        lblAa62bairro.setText("Bairro");
        contentPane.add(lblAa62bairro);
        // Bairro is added after Complemento but placed above it (y 89 against 117); the focus
        // order set at the end follows positions, not add order.
        lblAa62bairro.setBounds(5, 95, 28, 14);

        //---- txtAa62bairro ----
        txtAa62bairro.setMaxLength(60);
        contentPane.add(txtAa62bairro);
        txtAa62bairro.setBounds(74, 89, 427, 20);

        //---- labelAa62municipio ----
        labelAa62municipio.setText("Municípi\u006f");
        contentPane.add(labelAa62municipio);
        labelAa62municipio.setBounds(180, 40, 43, 14);

        //---- nvgAa62municipio ----
        nvgAa62municipio.setMaxLength(35);
        contentPane.add(nvgAa62municipio);
        nvgAa62municipio.setBounds(225, 34, 276, 20);

        //---- nvgAa60uf ----
        nvgAa60uf.setMaxLength(2);
        contentPane.add(nvgAa60uf);
        nvgAa60uf.setBounds(74, 34, 45, 20);

        //---- label18 ----
        label18.setText("UF");
        contentPane.add(label18);
        label18.setBounds(5, 40, 13, 14);

        //---- btnCep ----
        btnCep.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
        btnCep.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnCepActionPerformed(e);
            }
        });
        contentPane.add(btnCep);
        btnCep.setBounds(139, 6, 27, 20);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same measurement as on the other forms: address, neighbourhood and municipality all
            // end at x 501 and the complement at y 117+20=137, giving 501 by 137 plus insets,
            // which pack() then uses.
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
        
        /*
        * Controles
        */
        controleAa60 = new ControleDeNavegacao(Aa60.class);
        // The UF control binds the two-letter field to the aa60uf property; its current object is
        // what the municipality filter below reads.
        controleAa60.adicionaComponente(nvgAa60uf, "aa60uf");
        
        // The municipality search joins Aa60 on the UF id, and getWhereNavegacao narrows it when a
        // UF is selected.
        controleAa62municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idTela) {
                String where = "";
                // The UF is read at call time, so a change in the UF field affects the next
                // municipality search. With a UF whose aa60id is 35 the clause becomes "aa601uf =
                // 35"; with no UF the inherited clause is returned.
                Aa60 estado = ((Aa60)controleAa60.getObjeto());
                if (estado != null){
                    return ParametrosWhere.createWhere("aa601uf = "+estado.getAa60id());
                }
                return super.getWhereNavegacao(idTela);
            }
        };
        
        // The municipality field shows and searches by aa601nome.
        controleAa62municipio.adicionaComponente(nvgAa62municipio, "aa601nome");
        
        /*
        * Configurações
        */
        txtNivel.setVisible(false);
        // Aa601 is registered with TelaCadastro through setEntidadesObrigatorias.
        super.setEntidadesObrigatorias(Aa601.class);
        super.setComponenteFocoDefault(txtAa62cep);
        // Focus follows the screen top to bottom: CEP, UF, municipality, address, neighbourhood,
        // complement.
        super.setFocusOrder(txtAa62cep, nvgAa60uf, nvgAa62municipio, txtAa62endereco, txtAa62bairro, txtAa62complem);
        
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec objeto) {
        Aa62 aa62 = (Aa62) objeto;
        txtAa62cep.setValor(aa62.getAa62cep());
        // UF is set before municipality so controleAa60 already holds the record's UF when the
        // municipality is set. The chain requires every record to have an Aa601 with an Aa60; a
        // null link throws NullPointerException.
        controleAa60.setObjetoIdTextFieldNavegacao(aa62.getAa601().getAa60().getAa60id());
        controleAa62municipio.setObjetoIdTextFieldNavegacao(aa62.getAa601().getAa601id());
        txtAa62endereco.setValor(aa62.getAa62endereco());
        txtAa62complem.setValor(aa62.getAa62complem());
        txtAa62bairro.setValor(aa62.getAa62bairro());
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // Fails when text is in the municipality field but the control holds no object, as when a
        // typed name was not resolved under the current UF filter. An empty municipality passes.
        if (controleAa62municipio.getObjeto() == null && nvgAa62municipio.getValorString() != null){
            throw new ValidacaoCadastroException("O município não pertence ao estado informado.", "aa62municipio");
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
        Aa62 aa62 = (Aa62) objeto;
        // The UF itself is not written; the entity gets it only through the Aa601 set next, which
        // is null when no municipality is chosen.
        aa62.setAa62cep(txtAa62cep.getValorString());
        aa62.setAa601((Aa601) controleAa62municipio.getObjeto());
        aa62.setAa62endereco(txtAa62endereco.getValorString());
        aa62.setAa62complem(txtAa62complem.getValorString());
        aa62.setAa62bairro(txtAa62bairro.getValorString());
    }
    
    private void btnCepActionPerformed(ActionEvent e) {
        // Results are read right after setVisible returns, and dispose comes last because every
        // value is read from the dialog's components.
        TelaConsultaCep dialog = new TelaConsultaCep(this);
        dialog.setVisible(true);
        // UF first, then municipality, the same order as exibirObjeto, so the municipality filter
        // sees the new UF. The complement field is left untouched.
        controleAa60.setObjetoIdTextFieldNavegacao(dialog.getIdAa60());
        controleAa62municipio.setObjetoIdTextFieldNavegacao(dialog.getIdAa601());
        // The CEP is copied padded to eight digits, so leading zeros are kept.
        txtAa62cep.setValor(dialog.getTxtCep().getValorInteger() == null ? null : String.format("%08d", dialog.getTxtCep().getValorInteger()));
        txtAa62endereco.setValor(dialog.getTxtLogradouro().getValorString());
        txtAa62bairro.setValor(dialog.getTxtBairro().getValorString());
        dialog.dispose();
    }
    
//<editor-fold defaultstate="collapsed" desc="Variables declaration">
//GEN-BEGIN:variables
// JFormDesigner - Variables declaration - DO NOT MODIFY
private Label lblAa62cep;
private TextFieldString txtAa62cep;
private Label lblAa62endereco;
private TextFieldString txtAa62endereco;
private Label lblAa62complem;
private TextFieldString txtAa62complem;
private Label lblAa62bairro;
private TextFieldString txtAa62bairro;
private Label labelAa62municipio;
private TextFieldNavegacao nvgAa62municipio;
private TextFieldNavegacao nvgAa60uf;
private Label label18;
private Button btnCep;
// JFormDesigner - End of variables declaration
//GEN-END:variables
//</editor-fold>

    /**
     * @return the txtAa62cep
     */
    public TextFieldString getTxtAa62cep() {
        // As with the other getters, this returns the live component; the two navigation controls
        // also have getters further down.
        return txtAa62cep;
    }

    /**
     * @return the nvgAa62municipio
     */
    public TextFieldNavegacao getNvgAa62municipio() {
        return nvgAa62municipio;
    }

    /**
     * @return the txtAa62endereco
     */
    public TextFieldString getTxtAa62endereco() {
        return txtAa62endereco;
    }

    /**
     * @return the txtAa62complem
     */
    public TextFieldString getTxtAa62complem() {
        return txtAa62complem;
    }

    /**
     * @return the txtAa62bairro
     */
    public TextFieldString getTxtAa62bairro() {
        return txtAa62bairro;
    }

    /**
     * @return the controleAa62municipio
     */
    public ControleDeNavegacao getControleAa62municipio() {
        return controleAa62municipio;
    }

    /**
     * @return the labelAa62municipio
     */
    public Label getLabelAa62municipio() {
        return labelAa62municipio;
    }

    /**
     * @return the nvgAa60uf
     */
    public TextFieldNavegacao getNvgAa60uf() {
        return nvgAa60uf;
    }

    /**
     * @return the label18
     */
    public Label getLabel18() {
        return label18;
    }

    /**
     * @return the controleAa60
     */
    public ControleDeNavegacao getControleAa60() {
        return controleAa60;
    }

    /**
     * @return the lblAa62bairro
     */
    public Label getLblAa62bairro() {
        return lblAa62bairro;
    }

    /**
     * @return the lblAa62cep
     */
    public Label getLblAa62cep() {
        return lblAa62cep;
    }

    /**
     * @return the lblAa62complem
     */
    public Label getLblAa62complem() {
        return lblAa62complem;
    }

    /**
     * @return the lblAa62endereco
     */
    public Label getLblAa62endereco() {
        return lblAa62endereco;
    }
    
    /**
     * Both controls are created in initComponents; exibirObjeto and btnCepActionPerformed set them
     * by id, and controleAa60's current object drives the municipality filter.
     */
    private ControleDeNavegacao controleAa62municipio;
    private ControleDeNavegacao controleAa60;


}
