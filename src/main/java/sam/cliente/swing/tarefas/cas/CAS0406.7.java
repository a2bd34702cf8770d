package sam.cliente.swing.tarefas.cas;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.ParametrosWhere;

/**
 * Cadastro screen whose components are named after aa65 columns; the unique-key check uses the
 * aa65codigo column, and eSocial fields are tied to one checkbox.
 */
public class CAS0406 extends TelaCadastro {
    private Label lblAa65codigo;
    private TextFieldString txtAa65codigo;
    private Label lblAa65na;
    private TextFieldString txtAa65na;
    private Label lblAa65rs;
    private TextFieldString txtAa65rs;
    private TabbedPane tabPrincipal;
    private Panel panel1;
    private TabbedPane tabbedPane2;
    private Panel panel3;
    private Label lblAa65cep;
    private TextFieldNavegacao nvgAa65cep;
    private Label lblAa65endereco;
    private TextFieldString txtAa65endereco;
    private Label lblAa65complem;
    private TextFieldString txtAa65complem;
    private Label lblAa65numero;
    private Label lblAa65bairro;
    private TextFieldString txtAa65bairro;
    private Label labelAa65municipio;
    private TextFieldNavegacao nvgAa65municipio;
    private Label labelAa65pais;
    private TextFieldNavegacao nvgAa65pais;
    private Label labelAa65regiao;
    private TextFieldNavegacao nvgAa65regiao;
    private TextFieldInteger txtAa65cp2;
    private TextFieldString txtAa65dddfone;
    private Label lblAa65fone;
    private TextFieldString txtAa65fone;
    private Label lblAa65contato;
    private TextFieldString txtAa65contato;
    private TextFieldString txtAa65dddfax;
    private Label lblAa65fax;
    private TextFieldString txtAa65fax;
    private Label lblAa65email;
    private TextFieldString txtAa65email;
    private Label lblAa65site;
    private TextFieldString txtAa65site;
    private Panel panel4;
    private RadioButton rdoAa65tiCPF;
    private RadioButton rdoAa65tiCNPJ;
    private TextFieldString txtAa65ni;
    private TextFieldString txtAa65im;
    private Label lblAa65im;
    private TextFieldString txtAa65ie;
    private Label lblAa65ie;
    private Label lblAa65cei;
    private TextFieldString txtAa65cei;
    private Label lblAa65nit;
    private TextFieldString txtAa65nit;
    private Label lblAa65suframa;
    private TextFieldString txtAa65suframa;
    private Label lblAa65caged;
    private TextFieldString txtAa65caged;
    private Label lblAa65cnae;
    private TextFieldString txtAa65cnae;
    private Label lblAa65ean;
    private TextFieldString txtAa65ean;
    private ComboBox cmbAa65pessoa;
    private Label lblAa65pessoa;
    private Panel panel5;
    private Label lblAa65rjcnumero;
    private TextFieldString txtAa65rjcnumero;
    private Label lblAa65rjcdata;
    private TextFieldData txtAa65rjcdata;
    private Panel panel6;
    private TextFieldString txtAa65nirenumero;
    private Label lblAa65nirenumero;
    private TextFieldData txtAa65niredata;
    private Label lblAa65niredata;
    private Panel pnlControleAa65matriz;
    private TextFieldNavegacao nvgAa65matriz;
    private TextFieldNavegacao nvgAa65Codmatriz2;
    private TextFieldInteger txtAa65pc5g;
    private Label lblAa65pc5g;
    private TextFieldDecimal txtAa65txsimples;
    private Label lblAa65txsimples;
    private Label lblAa65concla;
    private TextFieldString txtAa65concla;
    private Label lblAa65cp;
    private TextFieldInteger txtAa65cp;
    private TextFieldNavegacao nvgAa65cepcp;
    private Label lblAa65cep2;
    private Label label5;
    private TextFieldArquivo txtAa65planta;
    private TextFieldNavegacao nvgAa60uf;
    private Label label6;
    private TextFieldData txtAa65DtEncAtiv;
    private Label label11;
    private Label label14;
    private TextFieldString txtAa65fantasia;
    private Label lblAa65txsimplesnac;
    private TextFieldDecimal txtAa65txsimplesnac;
    private Button btnCep;
    private Panel panel8;
    private Panel panel9;
    private TextFieldString txtAa65cnome;
    private Label lblAa65cnome;
    private TextFieldString txtAa65ccnpj;
    private Label lblAa65ccnpj;
    private TextFieldString txtAa65ccpf;
    private Label lblAa65ccpf;
    private Label label9;
    private TextFieldString txtAa65certnfs;
    private CheckBox chkAa65esocial;
    private Panel pnlEsocial;
    private TextFieldString txtAa65classtrib;
    private TextFieldString txtAa65natjurid;
    private CheckBox chkAa65desfolha;
    private CheckBox chkAa65regeletron;
    private CheckBox chkAa65aprendiz;
    private ComboBox cmbAa65contrapr;
    private ComboBox cmbAa65sitpj;
    private ComboBox cmbAa65regponto;
    private ComboBox cmbAa65pcd;
    private TextFieldString txtAa65certesocial;
    private TextFieldData txtAa65dtenvinicial;
    /**
     * Each of these four controls receives the id picked in the CEP lookup by one of the four CEP
     * button handlers below; they differ only in which control is filled.
     */
    private ControleDeNavegacao controleAa62cep;
    private ControleDeNavegacao controleAa62rcep;
    private ControleDeNavegacao controleAa62ccep;
    private ControleDeNavegacao controleAa62acep;

    /**
     * Runs the unique-key check every time the code field loses focus, with the same where clause
     * the parent screen asks for through getWhereValidacaoUniqueKey.
     */
    private void txtAa65codigoFocusLost(FocusEvent event) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    /**
     * Order matters: the id is read after setVisible returns and before dispose, so the lookup
     * dialog must have finished by then; reading it after dispose would depend on the dialog
     * keeping its state.
     */
    private void btnCepActionPerformed(ActionEvent event) {
        TelaConsultaCep cep = new TelaConsultaCep(this);
        cep.setVisible(true);
        // Whatever id the lookup reports is passed on as is, so closing the lookup without a
        // choice sets the control from that same value.
        controleAa62cep.setObjetoIdTextFieldNavegacao(cep.getIdAa62());
        cep.dispose();
    }

    private void btnCepRActionPerformed(ActionEvent event) {
        TelaConsultaCep cep = new TelaConsultaCep(this);
        cep.setVisible(true);
        controleAa62rcep.setObjetoIdTextFieldNavegacao(cep.getIdAa62());
        cep.dispose();
    }

    private void btnCepCActionPerformed(ActionEvent event) {
        TelaConsultaCep cep = new TelaConsultaCep(this);
        cep.setVisible(true);
        controleAa62ccep.setObjetoIdTextFieldNavegacao(cep.getIdAa62());
        cep.dispose();
    }

    private void btnCepAActionPerformed(ActionEvent event) {
        TelaConsultaCep cep = new TelaConsultaCep(this);
        cep.setVisible(true);
        controleAa62acep.setObjetoIdTextFieldNavegacao(cep.getIdAa62());
        cep.dispose();
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // A null code is bound as an empty string, so the parameter is never null and the check
        // still runs for an empty field.
        return ParametrosWhere.createWhere("aa65codigo = :codigo", "codigo", txtAa65codigo.getValorString() == null ? "" : txtAa65codigo.getValorString());
    }

    // Lists the aliases of the certificates installed in the Windows user store
    private List<String> carregarCertificados() throws NoSuchAlgorithmException, CertificateException, IOException, KeyStoreException, NoSuchProviderException {
        // The "Windows-MY" store of the SunMSCAPI provider is the current user's personal
        // certificate store; off Windows the provider is missing and this throws
        // NoSuchProviderException.
        KeyStore instance = KeyStore.getInstance("Windows-MY", "SunMSCAPI");
        // This store takes no stream or password, but load must still be called; without it
        // aliases() throws KeyStoreException because the store is not initialised.
        instance.load(null, null);
        // Aliases come back in the store's own order, and the returned list keeps that order; a
        // store with no certificates gives an empty list, not an error.
        Enumeration enumeration = instance.aliases();
        List list = new ArrayList<>();
        while (enumeration.hasMoreElements()) {
            String s = (String) enumeration.nextElement();
            try {
                // Only aliases the store still reports are kept. A failure while checking one
                // stops the whole listing as an unchecked RuntimeException, not as one of the
                // declared checked exceptions.
                if (instance.containsAlias(s))
                    list.add(s);
            } catch (Exception e) {
                throw new RuntimeException("Erro ao carregar certificado instalado no Windows", e);
            }
        }
        return list;
    }

    /**
     * Lets the user pick the eSocial certificate by alias. If the store cannot be read, no dialog
     * appears and the field keeps its current value.
     */
    private void btnCertESocialActionPerformed(ActionEvent event) {
        try {
            List list = carregarCertificados();
            JComboBox box = new JComboBox<>();
            // The blank first entry is the initial selection, so closing the dialog without
            // choosing writes "" into the field and clears any alias it held.
            box.addItem("");
            for (String s : (List<String>) list)
                box.addItem(s);
            // Editable, so an alias that is not in the list can be typed in by hand.
            box.setEditable(true);
            // A message dialog has no cancel result: the selection is read however the dialog is
            // closed. For example, with aliases "A" and "B" the choices are "", "A" and "B", and
            // the field gets whichever one is showing.
            JOptionPane.showMessageDialog(this, box, "Selecione um certificado:", JOptionPane.QUESTION_MESSAGE);
            // With an editable combo the selected item can be null, so it is checked before
            // toString.
            if (box.getSelectedItem() != null)
                txtAa65certesocial.setValor(box.getSelectedItem().toString());
        } catch (Exception e) {
        }
    }

    /**
     * Same flow as the eSocial certificate button, but the chosen alias goes to the NFS
     * certificate field. Changes to one flow must be copied to the other.
     */
    private void btnCertNfsActionPerformed(ActionEvent event) {
        try {
            List list = carregarCertificados();
            JComboBox box = new JComboBox<>();
            box.addItem("");
            for (String s : (List<String>) list)
                box.addItem(s);
            box.setEditable(true);
            JOptionPane.showMessageDialog(this, box, "Selecione um certificado:", JOptionPane.QUESTION_MESSAGE);
            if (box.getSelectedItem() != null)
                txtAa65certnfs.setValor(box.getSelectedItem().toString());
        } catch (Exception e) {
        }
    }

    /**
     * The panel follows the checkbox state. Unchecking also clears every eSocial field, so a
     * disabled panel never keeps old values that would still be read from the form.
     */
    private void chkAa65esocialItemStateChanged(ItemEvent event) {
        pnlEsocial.setHabilitado(chkAa65esocial.isSelected());
        if (!chkAa65esocial.isSelected()) {
            pnlEsocial.setHabilitado(false);
            limparCamposESocial();
        }
    }

    /**
     * Resets every eSocial component: text fields to "", checkboxes unselected, and each combo
     * through setSelectedByStartText(0). Any component added to pnlEsocial needs a matching reset
     * here, or its value survives when eSocial is switched off.
     */
    private void limparCamposESocial() {
        txtAa65classtrib.setText("");
        txtAa65natjurid.setText("");
        chkAa65desfolha.setSelected(false);
        chkAa65regeletron.setSelected(false);
        chkAa65aprendiz.setSelected(false);
        // The four combos are all reset the same way, so their first entry acts as the "no value"
        // choice after clearing.
        cmbAa65contrapr.setSelectedByStartText(0);
        cmbAa65sitpj.setSelectedByStartText(0);
        cmbAa65regponto.setSelectedByStartText(0);
        cmbAa65pcd.setSelectedByStartText(0);
        txtAa65certesocial.setText("");
        txtAa65dtenvinicial.setText("");
    }

    /**
     * The getters return the component fields themselves, not copies, so callers act on the live
     * form.
     */
    public Label getLblAa65codigo() {
        return lblAa65codigo;
    }

    public TextFieldString getTxtAa65codigo() {
        return txtAa65codigo;
    }

    public Label getLblAa65na() {
        return lblAa65na;
    }

    public TextFieldString getTxtAa65na() {
        return txtAa65na;
    }

    public Label getLblAa65rs() {
        return lblAa65rs;
    }

    public TextFieldString getTxtAa65rs() {
        return txtAa65rs;
    }

    public TabbedPane getTabPrincipal() {
        return tabPrincipal;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public TabbedPane getTabbedPane2() {
        return tabbedPane2;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Label getLblAa65cep() {
        return lblAa65cep;
    }

    public TextFieldNavegacao getNvgAa65cep() {
        return nvgAa65cep;
    }

    public Label getLblAa65endereco() {
        return lblAa65endereco;
    }

    public TextFieldString getTxtAa65endereco() {
        return txtAa65endereco;
    }

    public Label getLblAa65complem() {
        return lblAa65complem;
    }

    public TextFieldString getTxtAa65complem() {
        return txtAa65complem;
    }

    public Label getLblAa65numero() {
        return lblAa65numero;
    }

    public Label getLblAa65bairro() {
        return lblAa65bairro;
    }

    public TextFieldString getTxtAa65bairro() {
        return txtAa65bairro;
    }

    public Label getLabelAa65municipio() {
        return labelAa65municipio;
    }

    public TextFieldNavegacao getNvgAa65municipio() {
        return nvgAa65municipio;
    }

    public Label getLabelAa65pais() {
        return labelAa65pais;
    }

    public TextFieldNavegacao getNvgAa65pais() {
        return nvgAa65pais;
    }

    public Label getLabelAa65regiao() {
        return labelAa65regiao;
    }

    public TextFieldNavegacao getNvgAa65regiao() {
        return nvgAa65regiao;
    }

    public TextFieldInteger getTxtAa65cp2() {
        return txtAa65cp2;
    }

    public TextFieldString getTxtAa65dddfone() {
        return txtAa65dddfone;
    }

    public Label getLblAa65fone() {
        return lblAa65fone;
    }

    public TextFieldString getTxtAa65fone() {
        return txtAa65fone;
    }

    public Label getLblAa65contato() {
        return lblAa65contato;
    }

    public TextFieldString getTxtAa65contato() {
        return txtAa65contato;
    }

    public TextFieldString getTxtAa65dddfax() {
        return txtAa65dddfax;
    }

    public Label getLblAa65fax() {
        return lblAa65fax;
    }

    public TextFieldString getTxtAa65fax() {
        return txtAa65fax;
    }

    public Label getLblAa65email() {
        return lblAa65email;
    }

    public TextFieldString getTxtAa65email() {
        return txtAa65email;
    }

    public Label getLblAa65site() {
        return lblAa65site;
    }

    public TextFieldString getTxtAa65site() {
        return txtAa65site;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public RadioButton getRdoAa65tiCPF() {
        return rdoAa65tiCPF;
    }

    public RadioButton getRdoAa65tiCNPJ() {
        return rdoAa65tiCNPJ;
    }

    public TextFieldString getTxtAa65ni() {
        return txtAa65ni;
    }

    public TextFieldString getTxtAa65im() {
        return txtAa65im;
    }

    public Label getLblAa65im() {
        return lblAa65im;
    }

    public TextFieldString getTxtAa65ie() {
        return txtAa65ie;
    }

    public Label getLblAa65ie() {
        return lblAa65ie;
    }

    public Label getLblAa65cei() {
        return lblAa65cei;
    }

    public TextFieldString getTxtAa65cei() {
        return txtAa65cei;
    }

    public Label getLblAa65nit() {
        return lblAa65nit;
    }

    public TextFieldString getTxtAa65nit() {
        return txtAa65nit;
    }

    public Label getLblAa65suframa() {
        return lblAa65suframa;
    }

    public TextFieldString getTxtAa65suframa() {
        return txtAa65suframa;
    }

    public Label getLblAa65caged() {
        return lblAa65caged;
    }

    public TextFieldString getTxtAa65caged() {
        return txtAa65caged;
    }

    public Label getLblAa65cnae() {
        return lblAa65cnae;
    }

    public TextFieldString getTxtAa65cnae() {
        return txtAa65cnae;
    }

    public Label getLblAa65ean() {
        return lblAa65ean;
    }

    public TextFieldString getTxtAa65ean() {
        return txtAa65ean;
    }

    public ComboBox getCmbAa65pessoa() {
        return cmbAa65pessoa;
    }

    public Label getLblAa65pessoa() {
        return lblAa65pessoa;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Label getLblAa65rjcnumero() {
        return lblAa65rjcnumero;
    }

    public TextFieldString getTxtAa65rjcnumero() {
        return txtAa65rjcnumero;
    }

    public Label getLblAa65rjcdata() {
        return lblAa65rjcdata;
    }

    public TextFieldData getTxtAa65rjcdata() {
        return txtAa65rjcdata;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public TextFieldString getTxtAa65nirenumero() {
        return txtAa65nirenumero;
    }

    public Label getLblAa65nirenumero() {
        return lblAa65nirenumero;
    }

    public TextFieldData getTxtAa65niredata() {
        return txtAa65niredata;
    }

    public Label getLblAa65niredata() {
        return lblAa65niredata;
    }

    public Panel getPnlControleAa65matriz() {
        return pnlControleAa65matriz;
    }

    public TextFieldNavegacao getNvgAa65matriz() {
        return nvgAa65matriz;
    }

    public TextFieldNavegacao getNvgAa65Codmatriz2() {
        return nvgAa65Codmatriz2;
    }

    public TextFieldInteger getTxtAa65pc5g() {
        return txtAa65pc5g;
    }

    public Label getLblAa65pc5g() {
        return lblAa65pc5g;
    }

    public TextFieldDecimal getTxtAa65txsimples() {
        return txtAa65txsimples;
    }

    public Label getLblAa65txsimples() {
        return lblAa65txsimples;
    }

    public Label getLblAa65concla() {
        return lblAa65concla;
    }

    public TextFieldString getTxtAa65concla() {
        return txtAa65concla;
    }

    public Label getLblAa65cp() {
        return lblAa65cp;
    }

    public TextFieldInteger getTxtAa65cp() {
        return txtAa65cp;
    }

    public TextFieldNavegacao getNvgAa65cepcp() {
        return nvgAa65cepcp;
    }

    public Label getLblAa65cep2() {
        return lblAa65cep2;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldArquivo getTxtAa65planta() {
        return txtAa65planta;
    }

    public TextFieldNavegacao getNvgAa60uf() {
        return nvgAa60uf;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldData getTxtAa65DtEncAtiv() {
        return txtAa65DtEncAtiv;
    }

    public Label getLabel11() {
        return label11;
    }

    public Label getLabel14() {
        return label14;
    }

    public TextFieldString getTxtAa65fantasia() {
        return txtAa65fantasia;
    }

    public Label getLblAa65txsimplesnac() {
        return lblAa65txsimplesnac;
    }

    public TextFieldDecimal getTxtAa65txsimplesnac() {
        return txtAa65txsimplesnac;
    }

    public Button getBtnCep() {
        return btnCep;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public TextFieldString getTxtAa65cnome() {
        return txtAa65cnome;
    }

    public Label getLblAa65cnome() {
        return lblAa65cnome;
    }

    public TextFieldString getTxtAa65ccnpj() {
        return txtAa65ccnpj;
    }

    public Label getLblAa65ccnpj() {
        return lblAa65ccnpj;
    }

    public TextFieldString getTxtAa65ccpf() {
        return txtAa65ccpf;
    }

    public Label getLblAa65ccpf() {
        return lblAa65ccpf;
    }

    public Label getLblAa65cep3() {
        return lblAa65cep3;
    }

    public TextFieldNavegacao getNvgAa65ccep() {
        return nvgAa65ccep;
    }

    public Label getLblAa65endereco2() {
        return lblAa65endereco2;
    }

    public TextFieldString getTxtAa65cendereco() {
        return txtAa65cendereco;
    }

    public Label getLblAa65complem2() {
        return lblAa65complem2;
    }

    public TextFieldString getTxtAa65ccomplem() {
        return txtAa65ccomplem;
    }

    public Label getLblAa65numero2() {
        return lblAa65numero2;
    }

    public Label getLblAa65bairro2() {
        return lblAa65bairro2;
    }

    public TextFieldString getTxtAa65cbairro() {
        return txtAa65cbairro;
    }

    public Label getLabelAa65municipio2() {
        return labelAa65municipio2;
    }

    public TextFieldNavegacao getNvgAa65cmunicipio() {
        return nvgAa65cmunicipio;
    }

    public Label getLabelAa65pais2() {
        return labelAa65pais2;
    }

    public TextFieldNavegacao getNvgAa65cpais() {
        return nvgAa65cpais;
    }

    public TextFieldString getTxtAa65cdddfone() {
        return txtAa65cdddfone;
    }

    public Label getLblAa65fone2() {
        return lblAa65fone2;
    }

    public TextFieldString getTxtAa65cfone() {
        return txtAa65cfone;
    }

    public TextFieldString getTxtAa65cdddfax() {
        return txtAa65cdddfax;
    }

    public Label getLblAa65fax2() {
        return lblAa65fax2;
    }

    public TextFieldString getTxtAa65cfax() {
        return txtAa65cfax;
    }

    public Label getLblAa65email2() {
        return lblAa65email2;
    }

    public TextFieldString getTxtAa65cemail() {
        return txtAa65cemail;
    }

    public Panel getPnlControleAa65matriz3() {
        return pnlControleAa65matriz3;
    }

    public TextFieldNavegacao getNvgAa65ccepcp() {
        return nvgAa65ccepcp;
    }

    public TextFieldInteger getTxtAa65ccp() {
        return txtAa65ccp;
    }

    public Label getLblAa65cp2() {
        return lblAa65cp2;
    }

    public Label getLblAa65cep4() {
        return lblAa65cep4;
    }

    public TextFieldNavegacao getNvgAa60c() {
        return nvgAa60c;
    }

    public Label getLabel9() {
        return label9;
    }

    public ComboBox getCmbAa65cQualificacao() {
        return cmbAa65cQualificacao;
    }
}
