/*
 * Builds a modal form that edits one Ab09 record: the login user and password, an optional proxy
 * with optional authentication, and a certificate given either as a .pfx file with its password or
 * as an alias from the Windows personal key store. The TelaCadastro base class drives it through
 * overridden hooks: isTarefaValida gates opening, windowLoad fills the alias combo, operarTela and
 * exibirObjeto bring the widgets into line with the record, validarRegistro checks input, and
 * comporObjeto copies widgets back to the entity. validarVariaveis serves both validation and the
 * configure button. It logs in on a worker thread and stores the returned flags in the Variaveis
 * singleton. Those flags then decide whether the certificate panel shows and whether the
 * certificate checks run.
 */
package sam.cliente.swing.tarefas.cgs;

import br.com.multinfe.http.pacotes.KeyParameter;
import br.com.multinfe.http.pacotes.MultiNFeResponse;
import br.com.multinfe.integrador.Variaveis;
import br.com.multitec.utils.Utils;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.ButtonGroup;

import sam.cliente.business.kernel.MultiNFeLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.documents.StringDocument;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.kernel.multinfe.MultinfeUtils;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab09;

/**
 * The Ab09 passed to the base constructor is the entity that exibirObjeto reads and comporObjeto
 * fills, both cast back to Ab09.
 */
public class CGS0122 extends TelaCadastro {

    /**
     * Both constructors set the same entity, title and widgets; they differ only in the type of
     * owner window, which the base class uses for modality.
     */
    public CGS0122(Frame janelaPai) {
        super(janelaPai, new Ab09());
        this.setTitle("CGS0122 - Configurações do MultiNFe");
        initComponents();
    }

    public CGS0122(Dialog janelaPai) {
        super(janelaPai, new Ab09());
        this.setTitle("CGS0122 - Configurações do MultiNFe");
        initComponents();
    }

    /**
     * Tells the base class whether the screen may open. The install step runs first; any exception
     * from it is shown with a fixed message and yields false, otherwise true.
     */
    @Override
    protected boolean isTarefaValida() {
        try {
            MultinfeUtils.downloadMultinfeSeNaoInstalado();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Não foi possível instalar o plugin do MultiNFe na instalação do SAM.");
            return false;
        }
        return true;
    }

    /**
     * Fills the alias combo once, when the window loads. If the key store provider is not
     * available, KeyStore.getInstance throws, the error is shown and the combo stays empty.
     */
    @Override
    protected void windowLoad() {
        try {
            for (String certificado : carregarCertificados()) {
                cmbAb09certificado.addItem(certificado);
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar certificados: " + ex.getMessage());
        }
    }

    /**
     * Reapplies the proxy and certificate widget rules each time the base class changes operation,
     * since values loaded by exibirObjeto may not match the current enabled state.
     */
    @Override
    protected void operarTela() {
        configurarProxy();
        configurarDadosCertificado();

        // The new-record menu entry is turned off for every operation code other than "a",
        // compared without regard to case.
        if (!this.getOperacao().equalsIgnoreCase("a")) {
            this.getMenu().habilitaNovo(false);
        }

        // The three JPasswordField widgets are disabled only when the operation code is "c" and
        // enabled for every other code.
        this.txtAb09senha.setEnabled(!this.getOperacao().equals("c"));
        this.txtAb09certpwd.setEnabled(!this.getOperacao().equals("c"));
        this.txtAb09proxypwd.setEnabled(!this.getOperacao().equals("c"));

        // For operation "i" the login password is blanked and the certificate panel is cleared and
        // hidden, so it reappears only after a login reports the transmitter flag.
        if (super.getOperacao().equals("i")) {
            this.txtAb09senha.setText("");
            configurarPainelCertificado(false);
        }
    }

    /**
     * Copies the stored record into the widgets; integer flags count as checked only when equal to
     * 1, so 0 or any other value leaves the box unchecked.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec object) {
        Ab09 ab = (Ab09) object;

        this.txtAb09user.setValor(ab.getAb09user());
        this.txtAb09senha.setText(ab.getAb09senha());

        this.chkAb09usaproxy.setSelected(ab.getAb09usaproxy() == 1);
        this.txtAb09proxyurl.setValor(ab.getAb09proxyurl());
        this.txtAb09proxyporta.setValor(ab.getAb09proxyporta());

        this.chkAb09proxyaut.setSelected(ab.getAb09proxyaut() == 1);
        this.txtAb09proxyuser.setValor(ab.getAb09proxyuser());
        // A null proxy password is shown as an empty field.
        this.txtAb09proxypwd.setText(ab.getAb09proxypwd() == null ? "" : ab.getAb09proxypwd());

        // The certificate panel is visible only when the record holds a certificate value,
        // regardless of the login flags.
        this.pnlCertificado.setVisible(ab.getAb09certificado() != null);
        // certtipo 0 selects file mode and decrypts the stored password with
        // Utils.descriptografaPWD. Any other value selects installed mode, where the combo item is
        // matched on its starting text against the stored alias.
        if (ab.getAb09certtipo() == 0) {
            this.rdoAb09certtipo0.setSelected(true);
            this.txtAb09certificado.setValor(ab.getAb09certificado());
            this.txtAb09certpwd.setText(ab.getAb09certpwd() == null ? "" : Utils.descriptografaPWD(ab.getAb09certpwd()));
        } else {
            this.rdoAb09certtipo1.setSelected(true);
            this.cmbAb09certificado.setSelectedByStartText(ab.getAb09certificado());
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which is thrown with a message
     * and, for field errors, the entity field name as second argument. The login check comes after
     * the local fields, so no request is sent while the form is incomplete.
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        if (this.txtAb09user.getValorString() == null) {
            throw new ValidacaoCadastroException("Necessário informar o usuário.", "ab09user");
        } else if (this.txtAb09senha.getPassword() == null || this.txtAb09senha.getPassword().length == 0) {
            throw new ValidacaoCadastroException("Necessário informar a senha.", "ab09senha");
        }

        // Proxy address and port are required only while the proxy box is checked. The port field
        // allows values up to 99999.
        if (this.chkAb09usaproxy.isSelected()) {
            if (this.txtAb09proxyurl.getValorString() == null) {
                throw new ValidacaoCadastroException("Necessário informar o endereço do servidor proxy.", "ab09proxyurl");
            } else if (this.txtAb09proxyporta.getValorInteger() == null) {
                throw new ValidacaoCadastroException("Necessário informar a porta do servidor proxy.", "ab09proxyporta");
            }
        }

        // This check does not look at the proxy box. configurarProxy unchecks authentication
        // whenever the proxy is turned off, so in the normal flow it applies only with the proxy
        // on.
        if (this.chkAb09proxyaut.isSelected()) {
            if (this.txtAb09proxyuser.getValorString() == null) {
                throw new ValidacaoCadastroException("Necessário informar o usuário de autenticação do servidor proxy.", "ab09proxyuser");
            } else if (this.txtAb09proxypwd.getPassword() == null || this.txtAb09proxypwd.getPassword().length == 0) {
                throw new ValidacaoCadastroException("Necessário informar a senha de autenticação do servidor proxy.", "ab09proxypwd");
            }
        }

        // validarVariaveis has already shown its own warning or error, so only a generic
        // interruption message is thrown here.
        if (!validarVariaveis()) {
            throw new ValidacaoCadastroException("Processo interrompido.");
        }

        // The certificate rules run only when the login just made set the transmitter flag.
        // Otherwise the certificate fields are not checked at all.
        if (Variaveis.getInstance().isTransmissorLocal()) {

            // The path comes from the file field in A1 mode and from the combo's selected alias
            // otherwise. An empty combo gives null, which the next check rejects.
            String caminho = this.rdoAb09certtipo0.isSelected() ? this.txtAb09certificado.getValorString() : (cmbAb09certificado.getSelectedItem() == null ? null : cmbAb09certificado.getSelectedItem().toString());

            if (caminho == null || caminho.length() == 0) {
                throw new ValidacaoCadastroException("Necessário informar o certificado.", "ab09certificado");
            }

            // Only file mode needs a password, because it is checked by actually opening the .pfx
            // file; installed aliases are stored with no password.
            if (this.rdoAb09certtipo0.isSelected()) {
                if (this.txtAb09certpwd.getPassword().length == 0) {
                    throw new ValidacaoCadastroException("Necessário informar a senha do certificado.", "ab09certpwd");
                }

                //Valida se a senha do certificado está correta
                String mensagem = validarSenhaCertificado(caminho);
                if (mensagem != null) {
                    throw new ValidacaoCadastroException(mensagem);
                }
            }
        }
    }

    /**
     * Writes the widgets into an Ab09. It is used for the real entity on save and, in
     * validarVariaveis, for a scratch copy used to log in.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec object) {
        Ab09 ab = (Ab09) object;

        // The Aa65 reference is looked up from the system variables by the entity's
        // centralizing-company name, not taken from a widget.
        ab.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));
        ab.setAb09user(this.txtAb09user.getValorString());
        // An empty password field is stored as null rather than as an empty string; the same
        // applies to the proxy password.
        ab.setAb09senha(this.txtAb09senha.getPassword().length == 0 ? null : new String(this.txtAb09senha.getPassword()));

        // Checkbox states are stored as 1 or 0, matching the == 1 test in exibirObjeto.
        ab.setAb09usaproxy(this.chkAb09usaproxy.isSelected() ? 1 : 0);
        ab.setAb09proxyurl(this.txtAb09proxyurl.getValorString());
        ab.setAb09proxyporta(this.txtAb09proxyporta.getValorInteger());

        ab.setAb09proxyaut(this.chkAb09proxyaut.isSelected() ? 1 : 0);
        ab.setAb09proxyuser(this.txtAb09proxyuser.getValorString());
        ab.setAb09proxypwd(this.txtAb09proxypwd.getPassword().length == 0 ? null : new String(this.txtAb09proxypwd.getPassword()));

        // In file mode the certificate password is stored through Utils.criptografaPWD, which
        // exibirObjeto reverses with Utils.descriptografaPWD; an empty field stores null.
        if (this.rdoAb09certtipo0.isSelected()) {
            ab.setAb09certtipo(0);
            ab.setAb09certificado(this.txtAb09certificado.getValorString());
            ab.setAb09certpwd(this.txtAb09certpwd.getPassword().length == 0 ? null : Utils.criptografaPWD(this.txtAb09certpwd.getPassword()));
        } else {
            // Installed mode stores the alias text as the certificate and clears any password, so
            // switching modes and saving discards a previously stored file password.
            ab.setAb09certtipo(1);
            ab.setAb09certificado(this.cmbAb09certificado.getSelectedItem() == null ? null : this.cmbAb09certificado.getSelectedItem().toString());
            ab.setAb09certpwd(null);
        }
    }

    /**
     * For operation "i", the base cancel and update actions run in that order after every save
     * attempt, whatever the value of salvou, so the form leaves insert mode.
     */
    @Override
    protected void posSalvar(boolean salvou) {
        super.posSalvar(salvou);

        //Se é uma inclusão, reseta a tarefa
        if (super.getOperacao().equals("i")) {
            super.executaCancelar();
            super.executaAtualizar();
        }
    }

    /**
     * Repeats the user and password checks of validarRegistro, but as information messages that
     * move focus to the field rather than as exceptions, and then logs in to find out whether a
     * certificate is needed.
     */
    private void btnConfiguraCertActionPerformed(ActionEvent e) {
        if (this.txtAb09user.getValorString() == null) {
            Mensagem.exibirMensagem("Necessário informar o usuário.", TipoMensagem.INFORMATION);
            this.txtAb09user.requestFocus();
            return;
        } else if (this.txtAb09senha.getPassword() == null || this.txtAb09senha.getPassword().length == 0) {
            Mensagem.exibirMensagem("Necessário informar a senha.", TipoMensagem.INFORMATION);
            this.txtAb09senha.requestFocus();
            return;
        }

        try {
            // A false result means validarVariaveis already showed its message, so nothing more is
            // shown here.
            if (!validarVariaveis()) {
                return;
            }

            // The panel visibility was also set inside the login thread; it is set again here on
            // the calling side, together with the message for the non-local case.
            if (!Variaveis.getInstance().isTransmissorLocal()) {
                this.pnlCertificado.setVisible(false);
                Mensagem.exibirMensagem("Seu usuário do MultiNFe não necessita de configuração de certificado.", TipoMensagem.INFORMATION);

            } else {
                this.pnlCertificado.setVisible(true);
            }

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao efeutar conexão com o servidor do MultiNFe");
        }
    }

    /**
     * Logs in with the values currently typed and refreshes the Variaveis singleton from the
     * reply. A ValidacaoException is shown as a warning and any other exception as an error; both
     * return false. Completion without an exception returns true.
     */
    private boolean validarVariaveis() {
        // A scratch Ab09 is filled so that the hashing below never changes the entity being
        // edited.
        final Ab09 ab09 = new Ab09();
        comporObjeto(ab09);

        //senha deve ser enviada criptografada ao tentar fazer o login
        ab09.setAb09senha(ab09.getAb09senha() == null ? null : Utils.createMD5(ab09.getAb09senha()));

        // The certificate password here has already been encrypted by comporObjeto; it is then
        // passed through Utils.createMD5 as well.
        if (ab09.getAb09certpwd() != null) {
            ab09.setAb09certpwd(Utils.createMD5(ab09.getAb09certpwd()));
        }

        // The user and the already hashed password are copied into final locals so the anonymous
        // thread class can read them.
        final String user = ab09.getAb09user();
        final String pwd = ab09.getAb09senha();

        // The login runs inside a MultitecSwingThread subclass; iniciaExecucao starts it and
        // passes on exceptions thrown by execucao, which the catch blocks below handle.
        MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {

                // The singleton is built from the scratch entity before efetuarLogin is called,
                // and both use separate MultiNFeLBO instances.
                new MultiNFeLBO().createVariaveisByAb09(ab09, ab09.getAb09senha());

                MultiNFeResponse response = new MultiNFeLBO().efetuarLogin(user, pwd);

                // The contract parameter is cast straight to Long and stored; a reply value of
                // another type fails the cast, and the error dialog below is shown.
                Variaveis.getInstance().setContratoTransmissorLocal((Long) response.getParam(KeyParameter.CONTRATO));

                // TRANSMISSOR_LOCAL and DIGITACAO_A3 are overwritten on every login. A reply that
                // omits them or sends false sets the flag to false in the singleton.
                Variaveis.getInstance().setTransmissorLocal(response.getParam(KeyParameter.TRANSMISSOR_LOCAL) != null && (Boolean) response.getParam(KeyParameter.TRANSMISSOR_LOCAL));
                Variaveis.getInstance().setTransmissorLocalComDigitacaoA3(response.getParam(KeyParameter.DIGITACAO_A3) != null && (Boolean) response.getParam(KeyParameter.DIGITACAO_A3));

                // Like the two flags above, this one is overwritten on every login. A missing or
                // false value gives false.
                Variaveis.getInstance().setPossuiArmazenamento(response.getParam(KeyParameter.POSSUI_ARMAZENAMENTO) != null && (Boolean) response.getParam(KeyParameter.POSSUI_ARMAZENAMENTO));

                // Panel visibility follows the transmitter flag that was just set, so it reflects
                // this login.
                configurarPainelCertificado(Variaveis.getInstance().isTransmissorLocal());

                return true;
            }
        };

        try {
            if (thread.iniciaExecucao()) {
            }

        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
            return false;

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao efetuar conexão com o servidor do MultiNFe");
            return false;
        }
        return true;
    }

    /**
     * Hiding the panel also clears its components with limpaComponente, so certificate values
     * entered earlier do not stay in the hidden fields; showing it leaves values as they are.
     */
    private void configurarPainelCertificado(boolean transmissorLocal) {
        if (!transmissorLocal) {
            this.pnlCertificado.limpaComponente();
            this.pnlCertificado.setVisible(false);

        } else {
            this.pnlCertificado.setVisible(true);
        }
    }

    /**
     * Both radio handlers only re-run configurarDadosCertificado; the ButtonGroup has already
     * switched the selection.
     */
    private void rdoAb09certtipo1ActionPerformed(ActionEvent e) {
        configurarDadosCertificado();
    }

    private void rdoAb09certtipo0ActionPerformed() {
        configurarDadosCertificado();
    }

    /**
     * File mode shows the path field, the password field and its label; installed mode shows only
     * the alias combo. The path field and the combo sit at the same spot (y 62 and 61), so exactly
     * one of them is visible at a time.
     */
    private void configurarDadosCertificado() {
        this.txtAb09certpwd.setVisible(this.rdoAb09certtipo0.isSelected());
        this.lblAb09certpwd.setVisible(this.rdoAb09certtipo0.isSelected());
        this.txtAb09certificado.setVisible(this.rdoAb09certtipo0.isSelected());
        this.cmbAb09certificado.setVisible(this.rdoAb09certtipo1.isSelected());
    }

    /**
     * Both proxy checkboxes share configurarProxy, so the rules stay the same whichever box
     * changed.
     */
    private void chkAb09proxyautActionPerformed(ActionEvent e) {
        configurarProxy();
    }

    private void chkAb09usaproxyActionPerformed(ActionEvent e) {
        configurarProxy();
    }

    /**
     * Order matters: with the proxy off, URL and port are cleared and authentication is unchecked
     * before its state is read. Example: unchecking the proxy while authentication is checked sets
     * habAutenticacao to false, which then disables the authentication panel and clears its user
     * and password.
     */
    private void configurarProxy() {
        boolean habUtilizaProxy = this.chkAb09usaproxy.isSelected();
        this.pnlUtilizaProxy.setHabilitado(habUtilizaProxy);
        // The proxy checkbox sits inside pnlUtilizaProxy, so it is re-enabled after the panel
        // state is applied; otherwise turning the proxy off could leave no way to turn it back on.
        this.chkAb09usaproxy.setHabilitado(true);

        if (!habUtilizaProxy) {
            this.txtAb09proxyurl.setValor(null);
            this.txtAb09proxyporta.setValor(null);
            this.chkAb09proxyaut.setSelected(false);
        }

        boolean habAutenticacao = this.chkAb09proxyaut.isSelected();
        this.pnlNecesAutent.setHabilitado(habAutenticacao);
        // The authentication checkbox is usable only while the proxy is on, even though it sits
        // inside the authentication panel.
        this.chkAb09proxyaut.setHabilitado(habUtilizaProxy);
        this.txtAb09proxypwd.setEditable(habAutenticacao);
        if (!habAutenticacao) {
            this.txtAb09proxyuser.setValor(null);
            this.txtAb09proxypwd.setText(null);
        }
    }

    /**
     * Carrega os certificados instalados no sistema
     */
    private List<String> carregarCertificados() throws NoSuchAlgorithmException, CertificateException, IOException, KeyStoreException, NoSuchProviderException {
        // Opens the Windows personal certificate store through the SunMSCAPI provider; loading
        // with a null stream and password reads the store from the operating system instead of
        // from a file.
        KeyStore keyStore = KeyStore.getInstance("Windows-MY", "SunMSCAPI");
        keyStore.load(null, null);
        Enumeration<String> enumKeyStore = keyStore.aliases();
        List<String> lista = new ArrayList<>();
        // Aliases are returned in the store's enumeration order. That order becomes the combo
        // order, which setSelectedByStartText searches.
        while (enumKeyStore.hasMoreElements()) {
            final String alias = enumKeyStore.nextElement();
            // An exception for one alias is printed and that alias is skipped, so one bad entry
            // does not stop the rest of the list.
            try {
                if (!keyStore.containsAlias(alias)) {
                    continue;
                }
                lista.add(alias);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return lista;

    }

    /**
     * Returns null when the .pfx file opens with the typed password, and a message text otherwise;
     * validarRegistro throws that text as the validation error.
     */
    private String validarSenhaCertificado(String caminho) {
        String mensagem = null;

        KeyStore ks = null;
        try {
            ks = KeyStore.getInstance("pkcs12");
        } catch (KeyStoreException ex) {
            mensagem = "Falha ao ler o certificado.";
        }
        try {
            File arquivoCertificado = new File(caminho);

            // A missing or unreadable file returns its own message at once, before any attempt to
            // open it.
            if (!arquivoCertificado.exists() || !arquivoCertificado.canRead()) {
                return "Arquivo certificado não encontrado.";
            }

            try (FileInputStream entrada = new FileInputStream(arquivoCertificado)) {
                // KeyStore.load throws IOException when the password is wrong, so both that path
                // and CertificateException report an invalid password; NoSuchAlgorithmException
                // reports a read failure.
                ks.load(entrada, this.txtAb09certpwd.getPassword());
            } catch (NoSuchAlgorithmException ex) {
                mensagem = "Falha ao ler o certificado.";
            } catch (CertificateException ex) {
                mensagem = "Senha de certificado inválida.";
            }

        } catch (IOException ex) {
            mensagem = "Senha de certificado inválida.";
        }

        return mensagem;
    }

    /**
     * Builds every widget with absolute positioning: each container uses a null layout, so the
     * setBounds values alone decide the layout. It then wires listeners, focus order and the
     * server location.
     */
    private void initComponents() {
        this.txtAb09user = new TextFieldString();
        this.label1 = new sam.cliente.swing.kernel.componentes.Label();
        this.label2 = new sam.cliente.swing.kernel.componentes.Label();
        this.txtAb09senha = new javax.swing.JPasswordField();
        this.pnlUtilizaProxy = new sam.cliente.swing.kernel.componentes.Panel();
        this.chkAb09usaproxy = new CheckBox();
        this.label3 = new sam.cliente.swing.kernel.componentes.Label();
        this.label4 = new sam.cliente.swing.kernel.componentes.Label();
        this.txtAb09proxyurl = new TextFieldString();
        this.txtAb09proxyporta = new TextFieldInteger();
        this.pnlNecesAutent = new sam.cliente.swing.kernel.componentes.Panel();
        this.chkAb09proxyaut = new CheckBox();
        this.label5 = new sam.cliente.swing.kernel.componentes.Label();
        this.label6 = new sam.cliente.swing.kernel.componentes.Label();
        this.txtAb09proxyuser = new TextFieldString();
        this.txtAb09proxypwd = new javax.swing.JPasswordField();
        this.pnlCertificado = new sam.cliente.swing.kernel.componentes.Panel();
        this.rdoAb09certtipo0 = new RadioButton();
        this.rdoAb09certtipo1 = new RadioButton();
        this.txtAb09certpwd = new javax.swing.JPasswordField();
        this.txtAb09certificado = new TextFieldArquivo();
        this.label7 = new sam.cliente.swing.kernel.componentes.Label();
        this.lblAb09certpwd = new sam.cliente.swing.kernel.componentes.Label();
        this.cmbAb09certificado = new ComboBox();
        this.btnConfiguraCert = new sam.cliente.swing.kernel.componentes.Button();

        // The form is modal and cannot be resized, which suits the fixed pixel layout.
        this.setModal(true);
        this.setResizable(false);

        //======== this.getContentPane() ========
        {
            this.getContentPane().setLayout(null);
        }

        this.txtAb09user.setMaxLength(100);
        this.getContentPane().add(txtAb09user);
        // Height comes from the component's preferred size, while x, y and width are fixed;
        // several fields below follow the same pattern.
        this.txtAb09user.setBounds(44, 5, 125, this.txtAb09user.getPreferredSize().height);

        //---- this.label1 ----
        this.label1.setText("Usuário");
        this.getContentPane().add(label1);
        this.label1.setBounds(new Rectangle(new Point(5, 10), this.label1.getPreferredSize()));

        //---- this.label2 ----
        this.label2.setText("Senha");
        this.getContentPane().add(label2);
        this.label2.setBounds(new Rectangle(new Point(180, 10), this.label2.getPreferredSize()));
        this.getContentPane().add(txtAb09senha);
        this.txtAb09senha.setBounds(213, 5, 100, 19);

        //======== this.pnlUtilizaProxy ========
        {
            this.pnlUtilizaProxy.setBorder(new javax.swing.border.TitledBorder(null, " ", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            this.pnlUtilizaProxy.setLayout(null);

            //---- this.chkAb09usaproxy ----
            this.chkAb09usaproxy.setText("Utilizar servidor proxy");
            this.chkAb09usaproxy.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    chkAb09usaproxyActionPerformed(e);
                }
            });
            this.pnlUtilizaProxy.add(chkAb09usaproxy);
            this.chkAb09usaproxy.setBounds(6, 0, this.chkAb09usaproxy.getPreferredSize().width, 15);

            //---- this.label3 ----
            this.label3.setText("Endereço");
            this.pnlUtilizaProxy.add(label3);
            this.label3.setBounds(new Rectangle(new Point(8, 20), this.label3.getPreferredSize()));

            //---- this.label4 ----
            this.label4.setText("Porta");
            this.pnlUtilizaProxy.add(label4);
            this.label4.setBounds(new Rectangle(new Point(375, 20), this.label4.getPreferredSize()));

            this.txtAb09proxyurl.setMaxLength(100);
            this.pnlUtilizaProxy.add(txtAb09proxyurl);
            this.txtAb09proxyurl.setBounds(8, 35, 357, this.txtAb09proxyurl.getPreferredSize().height);

            // The port field caps input at 99999 and, with setExibeDefault(false), has no default
            // value.
            this.txtAb09proxyporta.setMaxValue(99999L);
            this.txtAb09proxyporta.setExibeDefault(false);
            this.pnlUtilizaProxy.add(txtAb09proxyporta);
            this.txtAb09proxyporta.setBounds(375, 35, 45, this.txtAb09proxyporta.getPreferredSize().height);

            //======== this.pnlNecesAutent ========
            {
                this.pnlNecesAutent.setBorder(new javax.swing.border.TitledBorder(null, " ", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
                this.pnlNecesAutent.setLayout(null);

                //---- this.chkAb09proxyaut ----
                this.chkAb09proxyaut.setText("Necessita autenticação");
                this.chkAb09proxyaut.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        chkAb09proxyautActionPerformed(e);
                    }
                });
                this.pnlNecesAutent.add(chkAb09proxyaut);
                this.chkAb09proxyaut.setBounds(6, 0, this.chkAb09proxyaut.getPreferredSize().width, 15);

                //---- this.label5 ----
                this.label5.setText("Usuário");
                this.pnlNecesAutent.add(label5);
                this.label5.setBounds(new Rectangle(new Point(8, 22), this.label5.getPreferredSize()));

                //---- this.label6 ----
                this.label6.setText("Senha");
                this.pnlNecesAutent.add(label6);
                this.label6.setBounds(new Rectangle(new Point(155, 22), this.label6.getPreferredSize()));

                this.txtAb09proxyuser.setMaxLength(100);
                this.pnlNecesAutent.add(txtAb09proxyuser);
                this.txtAb09proxyuser.setBounds(8, 37, 125, this.txtAb09proxyuser.getPreferredSize().height);
                this.pnlNecesAutent.add(txtAb09proxypwd);
                this.txtAb09proxypwd.setBounds(155, 37, 100, this.txtAb09proxypwd.getPreferredSize().height);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Preferred size is the farthest right and bottom edge among the children,
                    // plus the right and bottom insets. Example: the password field at x 155 with
                    // width 100 gives a width of 255 before insets; the top and left insets are
                    // already part of the children's coordinates.
                    for (int i = 0; i < this.pnlNecesAutent.getComponentCount(); i++) {
                        Rectangle bounds = this.pnlNecesAutent.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = this.pnlNecesAutent.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    this.pnlNecesAutent.setMinimumSize(preferredSize);
                    this.pnlNecesAutent.setPreferredSize(preferredSize);
                }
            }
            this.pnlUtilizaProxy.add(pnlNecesAutent);
            // The authentication panel is nested inside the proxy panel, so disabling the proxy
            // panel also covers it.
            this.pnlNecesAutent.setBounds(6, 64, 416, 65);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.pnlUtilizaProxy.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlUtilizaProxy.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.pnlUtilizaProxy.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.pnlUtilizaProxy.setMinimumSize(preferredSize);
                this.pnlUtilizaProxy.setPreferredSize(preferredSize);
            }
        }
        this.getContentPane().add(pnlUtilizaProxy);
        this.pnlUtilizaProxy.setBounds(4, 39, 427, 135);

        //======== this.pnlCertificado ========
        {
            this.pnlCertificado.setBorder(new javax.swing.border.TitledBorder(null, "Dados do Certificado", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            this.pnlCertificado.setLayout(null);

            //---- this.rdoAb09certtipo0 ----
            this.rdoAb09certtipo0.setText("A1");
            // A1 file mode is selected by default, so a new record starts with the path and
            // password fields in use.
            this.rdoAb09certtipo0.setSelected(true);
            this.rdoAb09certtipo0.setSelectDefault(true);
            this.rdoAb09certtipo0.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    rdoAb09certtipo0ActionPerformed();
                }
            });
            this.pnlCertificado.add(rdoAb09certtipo0);
            this.rdoAb09certtipo0.setBounds(new Rectangle(new Point(10, 17), this.rdoAb09certtipo0.getPreferredSize()));
            //---- this.rdoAb09certtipo1 ----
            this.rdoAb09certtipo1.setText("A1 ou A3 instalados no Windows");
            this.rdoAb09certtipo1.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    rdoAb09certtipo1ActionPerformed(e);
                }
            });
            this.pnlCertificado.add(rdoAb09certtipo1);
            this.rdoAb09certtipo1.setBounds(new Rectangle(new Point(65, 17), this.rdoAb09certtipo1.getPreferredSize()));
            this.pnlCertificado.add(txtAb09certpwd);
            // The password field lies to the right of the path field; the combo placed later spans
            // both across the full width.
            this.txtAb09certpwd.setBounds(325, 62, 95, 20);
            this.pnlCertificado.add(txtAb09certificado);
            this.txtAb09certificado.setBounds(8, 62, 310, this.txtAb09certificado.getPreferredSize().height);

            //---- this.label7 ----
            this.label7.setText("Caminho do certificado (*.pfx)");
            this.pnlCertificado.add(label7);
            this.label7.setBounds(new Rectangle(new Point(8, 47), this.label7.getPreferredSize()));

            //---- this.lblAb09certpwd ----
            this.lblAb09certpwd.setText("Senha");
            this.pnlCertificado.add(lblAb09certpwd);
            this.lblAb09certpwd.setBounds(new Rectangle(new Point(325, 47), this.lblAb09certpwd.getPreferredSize()));
            this.pnlCertificado.add(cmbAb09certificado);
            this.cmbAb09certificado.setBounds(8, 61, 412, this.cmbAb09certificado.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.pnlCertificado.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlCertificado.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.pnlCertificado.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.pnlCertificado.setMinimumSize(preferredSize);
                this.pnlCertificado.setPreferredSize(preferredSize);
            }
        }
        this.getContentPane().add(pnlCertificado);
        // The certificate panel sits below the configure button (button ends at y 209, panel
        // starts at y 217), so hiding it leaves the upper part unchanged.
        this.pnlCertificado.setBounds(4, 217, 427, 88);

        //---- this.btnConfiguraCert ----
        this.btnConfiguraCert.setText("Configurar certificado");
        this.btnConfiguraCert.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnConfiguraCertActionPerformed(e);
            }
        });
        this.getContentPane().add(btnConfiguraCert);
        this.btnConfiguraCert.setBounds(5, 183, 420, 26);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.getContentPane().getComponentCount(); i++) {
                Rectangle bounds = this.getContentPane().getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.getContentPane().getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.getContentPane().setMinimumSize(preferredSize);
            this.getContentPane().setPreferredSize(preferredSize);
        }
        // pack uses the content pane size just computed; positioning relative to the owner happens
        // after packing so the final size is known.
        this.pack();
        this.setLocationRelativeTo(this.getOwner());

        // The ButtonGroup makes the two certificate radios mutually exclusive, which the either-or
        // logic in configurarDadosCertificado and comporObjeto relies on.
        ButtonGroup group = new javax.swing.ButtonGroup();
        group.add(rdoAb09certtipo0);
        group.add(rdoAb09certtipo1);
        // The password fields get their documents after layout; all three use the same
        // StringDocument settings.
        txtAb09senha.setDocument(new StringDocument(100, '*'));
        txtAb09proxypwd.setDocument(new StringDocument(100, '*'));
        txtAb09certpwd.setDocument(new StringDocument(100, '*'));

        // The file picker accepts only the pfx extension, matching the PKCS12 store type used in
        // validarSenhaCertificado.
        txtAb09certificado.setExtensoesPermitidas(new String[]{"pfx"});
        // txtNivel belongs to the base class and has no use on this form, so it is hidden.
        txtNivel.setVisible(false);

        // Search and navigation menus are turned off.
        super.getMenu().setMenuBuscaEnabled(false);
        super.getMenu().setMenuNavegaEnabled(false);
        super.setComponenteFocoDefault(this.txtAb09user);
        // Focus goes through the login and proxy fields, then the configure button, and only then
        // into the certificate panel, following the order in which the panel becomes relevant.
        super.setFocusOrder(
                this.txtAb09user,
                this.txtAb09senha,
                this.chkAb09usaproxy,
                this.txtAb09proxyurl,
                this.txtAb09proxyporta,
                this.chkAb09proxyaut,
                this.txtAb09proxyuser,
                this.txtAb09proxypwd,
                this.btnConfiguraCert,
                this.rdoAb09certtipo0,
                this.rdoAb09certtipo1,
                this.txtAb09certificado,
                this.txtAb09certpwd);

        // The server location is read from a system property, with a built-in default, and written
        // into the shared Variaveis singleton every time this form is built.
        Variaveis.getInstance().setURL(System.getProperty("sam.multinfe.url", "192.168.10.38:8080"));
    }

    /**
     * The accessors return the live widgets, not copies, so changes made through them act directly
     * on this form.
     */
    public TextFieldString getTxtAb09user() {
        return txtAb09user;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel1() {
        return label1;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel2() {
        return label2;
    }

    public CheckBox getChkAb09usaproxy() {
        return chkAb09usaproxy;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel3() {
        return label3;
    }

    public sam.cliente.swing.kernel.componentes.Panel getPnlUtilizaProxy() {
        return pnlUtilizaProxy;
    }

    public sam.cliente.swing.kernel.componentes.Panel getPnlNecesAutent() {
        return pnlNecesAutent;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel4() {
        return label4;
    }

    public TextFieldString getTxtAb09proxyurl() {
        return txtAb09proxyurl;
    }

    public CheckBox getChkAb09proxyaut() {
        return chkAb09proxyaut;
    }

    public TextFieldInteger getTxtAb09proxyporta() {
        return txtAb09proxyporta;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel5() {
        return label5;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel6() {
        return label6;
    }

    public RadioButton getRdoAb09certtipo0() {
        return rdoAb09certtipo0;
    }

    public RadioButton getRdoAb09certtipo1() {
        return rdoAb09certtipo1;
    }

    public TextFieldString getTxtAb09proxyuser() {
        return txtAb09proxyuser;
    }

    public TextFieldArquivo getTxtAb09certificado() {
        return txtAb09certificado;
    }

    public sam.cliente.swing.kernel.componentes.Panel getPnlCertificado() {
        return pnlCertificado;
    }

    public javax.swing.JPasswordField getTxtAb09senha() {
        return txtAb09senha;
    }

    public javax.swing.JPasswordField getTxtAb09proxypwd() {
        return txtAb09proxypwd;
    }

    public javax.swing.JPasswordField getTxtAb09certpwd() {
        return txtAb09certpwd;
    }

    public sam.cliente.swing.kernel.componentes.Label getLblAb09certpwd() {
        return lblAb09certpwd;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel7() {
        return label7;
    }

    public sam.cliente.swing.kernel.componentes.Button getBtnConfiguraCert() {
        return btnConfiguraCert;
    }

    /**
     * Every widget field is assigned only in initComponents, which both constructors call before
     * anything else reads them.
     */
    private TextFieldString txtAb09user;
    private sam.cliente.swing.kernel.componentes.Label label1;
    private sam.cliente.swing.kernel.componentes.Label label2;
    private javax.swing.JPasswordField txtAb09senha;
    private sam.cliente.swing.kernel.componentes.Panel pnlUtilizaProxy;
    private CheckBox chkAb09usaproxy;
    private sam.cliente.swing.kernel.componentes.Label label3;
    private sam.cliente.swing.kernel.componentes.Label label4;
    private TextFieldString txtAb09proxyurl;
    private TextFieldInteger txtAb09proxyporta;
    private sam.cliente.swing.kernel.componentes.Panel pnlNecesAutent;
    private CheckBox chkAb09proxyaut;
    private sam.cliente.swing.kernel.componentes.Label label5;
    private sam.cliente.swing.kernel.componentes.Label label6;
    private TextFieldString txtAb09proxyuser;
    private javax.swing.JPasswordField txtAb09proxypwd;
    private sam.cliente.swing.kernel.componentes.Panel pnlCertificado;
    private RadioButton rdoAb09certtipo0;
    private RadioButton rdoAb09certtipo1;
    private javax.swing.JPasswordField txtAb09certpwd;
    private TextFieldArquivo txtAb09certificado;
    private sam.cliente.swing.kernel.componentes.Label label7;
    private sam.cliente.swing.kernel.componentes.Label lblAb09certpwd;
    private ComboBox cmbAb09certificado;
    private sam.cliente.swing.kernel.componentes.Button btnConfiguraCert;
}
