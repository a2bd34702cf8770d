/*
 * Registration dialog for Ab41 records, whose code has two parts: a 2-character prefix in
 * txtAb41codigo and a 3-character suffix in txtAb41codigo1, so a full code is either 2 or 5
 * characters long. The base TelaCadastro drives the cycle through the overridden hooks: operarTela
 * enables the code fields, exibirObjeto splits a loaded code into the two fields, validarRegistro
 * and comporObjeto check and copy them back, and comporObjetoBusca builds the search key. While
 * typing, procuraCodigo looks up the prefix through Ab41DAO and proposes the next free suffix.
 * Deleting goes through Ab41DAO.deletaFamilia and is followed by a refresh.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab41DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab41;

public class CGS0502 extends TelaCadastro {
    
    private Label lblAb41codigo;
    private Label lblAb41nome1;
    private TextFieldString txtAb41nome;
    private CheckBox chkAb41di;
    private TextFieldString txtAb41codigo;
    private TextFieldString txtAb41codigo1;
    private Label lblAb41nome;
    /**
     * Holds the two code fields in order, prefix first, so loops can join them into the full code;
     * listLblNome[0] is the label that shows the name found for the prefix, and procuraCodigo
     * indexes both arrays by the same position.
     */
    private TextFieldString[] listTxtCodigo = new TextFieldString[2];
    private Label[] listLblNome = new Label[1];
    private Ab41DAO ab41Dao;

    /**
     * @param owner the parent of the dialog
     */
    public CGS0502(Frame owner) {
        // The base class receives a fresh Ab41 as its working record before any component exists.
        super(owner, new Ab41());
        setTitle("CGS0502 - Agrupamentos de Naturezas Financeiras");
        initComponents();
    }

    /**
     * Initialize the dialog
     */
    protected void initComponents() {

        lblAb41codigo = new Label();
        lblAb41nome1 = new Label();
        txtAb41nome = new TextFieldString();
        chkAb41di = new CheckBox();
        txtAb41codigo = new TextFieldString();
        txtAb41codigo1 = new TextFieldString();
        // Overrides limpaComponente so that clearing the screen blanks this name label too.
        lblAb41nome = new Label() {

            @Override
            public void limpaComponente() {
                setText("");
            }
        };

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        lblAb41codigo.setText("C\u00f3digo");
        contentPane.add(lblAb41codigo);
        lblAb41codigo.setBounds(7, 16, 40, 14);

        lblAb41nome1.setText("Descri\u00e7\u00e3o");
        contentPane.add(lblAb41nome1);
        lblAb41nome1.setBounds(7, 43, 50, 14);

        txtAb41nome.setMaxLength(30);
        contentPane.add(txtAb41nome);
        txtAb41nome.setBounds(117, 36, 218, 21);

        chkAb41di.setText("Inativar");
        chkAb41di.setHorizontalAlignment(SwingConstants.RIGHT);
        chkAb41di.setCheckDeInativacao(true);
        contentPane.add(chkAb41di);
        chkAb41di.setBounds(343, 11, 148, 18);

        // The prefix allows at most 2 characters; procuraCodigo compares the text length with this
        // maximum to decide when to run the lookup.
        txtAb41codigo.setMaxLength(2);
        txtAb41codigo.addKeyListener(new java.awt.event.KeyAdapter() {

            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtAb41codigoKeyReleased(evt);
            }
        });
        contentPane.add(txtAb41codigo);
        txtAb41codigo.setBounds(59, 9, 23, 21);

        // The suffix allows at most 3 characters; leaving it checks the joined code against the
        // unique-key rule.
        txtAb41codigo1.setMaxLength(3);
        txtAb41codigo1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtAb41codigo1FocusLost(evt);
            }
        });
        contentPane.add(txtAb41codigo1);
        txtAb41codigo1.setBounds(84, 9, 30, 21);

        lblAb41nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb41nome);
        lblAb41nome.setBounds(117, 10, 218, 20);

        // Compute minimum size
        Dimension minimumSize = new Dimension();
        // With a null layout the pane has no natural size, so the minimum is the farthest right
        // and bottom edge of any child plus the right and bottom insets; pack then sizes the
        // dialog to it.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
            minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
        }
        Insets insets = contentPane.getInsets();
        minimumSize.width += insets.right;
        minimumSize.height += insets.bottom;
        contentPane.setMinimumSize(minimumSize);
        contentPane.setPreferredSize(minimumSize);
        pack();
        setLocationRelativeTo(getOwner());

        ab41Dao = RootDAO.factory.getAb41DAO();
        // Filled only after the components are created, because procuraCodigo, operarTela and
        // validarRegistro read the fields through these arrays.
        listLblNome[0] = lblAb41nome;
        listTxtCodigo[0] = txtAb41codigo;
        listTxtCodigo[1] = txtAb41codigo1;

        txtAb41codigo.setPattern('U');
        txtAb41codigo1.setPattern('U');
        super.setComponenteFocoDefault(txtAb41codigo);
        super.setFocusOrder(txtAb41codigo, txtAb41codigo1, txtAb41nome, chkAb41di);

    }

    @Override
    protected void operarTela() {
        try {
            // On insert only the prefix can be typed; procuraCodigo enables the suffix once an
            // existing prefix is found.
            if (super.getOperacao().equals("i")) {
                listTxtCodigo[0].setHabilitado(true);//Define apenas o codigo 1 como habilitado                
                listTxtCodigo[1].setHabilitado(false);
            } else if (super.getOperacao().equals("a")) {
                // On edit each part that already has text is enabled and asked for focus, and each
                // empty part is disabled; for example a 2-character record leaves the suffix
                // disabled.
                for (TextFieldString txt : listTxtCodigo) {
                    if (txt.getText().length() > 0) {
                        txt.setHabilitado(true);
                        txt.requestFocus();
                    } else {
                        txt.setHabilitado(false);
                    }
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao configurar campo Código");
        }
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec object) {
        Ab41 ab41 = (Ab41) object;
        String codigo = ab41.getAb41codigo();
        // Splits the stored code: "01007" becomes "01" and "007", while "01" becomes "01" and an
        // empty suffix.
        txtAb41codigo.setText(codigo.substring(0, 2));
        txtAb41codigo1.setText(codigo.length() > 2 ? codigo.substring(2, 5) : "");

        // When the suffix has a value, the label shows the name found for the prefix alone, which
        // is the prefix's own record; otherwise it is blanked.
        if (txtAb41codigo1.getValorString() != null) {
            String s = ab41Dao.findNomeByCodigo(txtAb41codigo.getText());
            lblAb41nome.setText(s);
        } else {
            lblAb41nome.setText("");
        }

        txtAb41nome.setValor(ab41.getAb41nome());
        // txtNivel is inherited from the base class.
        txtNivel.setValor(ab41.getAb41nv());

        // An inactivation date is shown in the checkbox caption as dd/MM/yyyy, and the box is
        // ticked.
        if (ab41.getAb41di() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            chkAb41di.setText("Inativado em: " + sdf.format(ab41.getAb41di()));
            chkAb41di.setSelected(true);
        } else {
            chkAb41di.setText("Inativar");
            chkAb41di.setSelected(false);
        }
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {

        // Joins prefix and suffix into the full code that every check below measures.
        StringBuffer chaveUniqueKey = new StringBuffer("");
        for (int i = 0; i < 2; i++) {
            chaveUniqueKey.append(listTxtCodigo[i].getText());
        }

        // On edit the new code must keep the stored length, so a 5-character record cannot become
        // 2 characters or the reverse. Example: stored "01007" with "01" and an empty suffix gives
        // 2 against 5, and focus moves to the suffix.
        if (super.getOperacao().equals("a")) {
            Integer tamCodigoRegAtual = ((Ab41) getRegistro()).getAb41codigo().length();
            if (tamCodigoRegAtual != chaveUniqueKey.length()) {
                if (txtAb41codigo.getText().length() < 2) {
                    txtAb41codigo.requestFocus();
                } else if (txtAb41codigo1.getText().length() < 3) {
                    txtAb41codigo1.requestFocus();
                }
                throw new ValidacaoCadastroException("Número de dígitos do código deve ser igual a " + tamCodigoRegAtual);
            }
        }

        // An empty code is rejected first; any total length other than 2 or 5 is rejected next,
        // e.g. "01" plus "07" gives 4.
        if (chaveUniqueKey.toString().length() == 0) {
            txtAb41codigo.requestFocus();
            throw new ValidacaoCadastroException("Necessário preencher o Código do Agrupamento.");
        }
        if (chaveUniqueKey.length() != 2 && chaveUniqueKey.length() != 5) {
            txtAb41codigo.requestFocus();
            throw new ValidacaoCadastroException("Código dagrupamento de Naturezas inválido, número de caracteres incorreto.", "ab41codigo");
        }
        // With a prefix present, it must have exactly 2 characters, and when a suffix is also
        // given the joined code must reach 5.
        if (txtAb41codigo.getText().length() > 0) {
            if (txtAb41codigo.getText().length() < 2) {
                txtAb41codigo.requestFocus();
                throw new ValidacaoCadastroException("Quantidade de dígitos da família deve ser igual a 02");
            }
            if (txtAb41codigo1.getText().length() > 0 && (txtAb41codigo.getText() + txtAb41codigo1.getText()).length() < 5) {
                txtAb41codigo.requestFocus();
                throw new ValidacaoCadastroException("Quantidade de dígitos do código do agrupamento deve ser igual a 05");
            }
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec object) throws ThreadCanceladaException {
        Ab41 ab41 = (Ab41) object;
        // The stored code is the plain concatenation of both fields, matching the split done in
        // exibirObjeto.
        ab41.setAb41codigo(txtAb41codigo.getText() + txtAb41codigo1.getText());
        ab41.setAb41nome(txtAb41nome.getValorString());
        // The company is fetched from the system variables using the name the record itself
        // reports.
        ab41.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab41.getNomeEmpCentralizadora()));
        ab41.setAb41du(super.getDataUsrUltimaAlteracao());
        ab41.setAb41nv(txtNivel.getValorInteger());
        
        //Valida a Data de inativação
        if (super.getOperacao().equals("i") || !chkAb41di.isSelected()) {
            ab41.setAb41di(null);  
        }else{
            if (ab41.getAb41di()==null)
                ab41.setAb41di(new Date());
        }
    }
    /**
     * Compõe o objeto que será pesquisado a partir do código informado.
     */
    @Override
    protected ParametrosWhere comporObjetoBusca(EntidadeMultitec object) {
        // The search key is the joined code, built the same way as in validarRegistro.
        StringBuffer chaveUniqueKey = new StringBuffer("");
        for (int i = 0; i < 2; i++) {
            chaveUniqueKey.append(listTxtCodigo[i].getText());
        }
        Ab41 ab41 = (Ab41) object;
        ab41.setAb41codigo(chaveUniqueKey.toString());
        return super.comporObjetoBusca(ab41);
    }

    @Override
    protected boolean preExcluir() {
        Ab41 ab41Atual = (Ab41) super.getRegistro();
        String codigoComercializado = new String(ab41Atual.getAb41codigo());
        // A code of 2 characters or fewer asks for confirmation, warning that lower grades are
        // deleted too, and proceeds only on YES; longer codes use the base confirmation.
        if (codigoComercializado != null && codigoComercializado.length() <= 2) {
            return Mensagem.exibirMensagem("Todos os graus inferiores serão excluídos do cadastro. Confirma a exclusão?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION;
        }
        return super.preExcluir();
    }

    @Override
    protected void executaExcluir() throws Exception {
        String codigo = ((Ab41) getRegistro()).getAb41codigo();
        // Deletion passes the current code to deletaFamilia, then executaAtualizar refreshes the
        // screen.
        ab41Dao.deletaFamilia(codigo);
        executaAtualizar();
    }
    
    
    /**
     * Runs when the field at pos is full during insert or edit, and joins fields 0 through pos
     * into the code to look up. With pos 0 it only touches listTxtCodigo[1] and listLblNome[0].
     */
    protected void procuraCodigo(KeyEvent e, int pos) {
        try {
            // Keys that produce no character, such as arrows or Shift, are ignored.
            if (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED) {
                int tamMaximo = listTxtCodigo[pos].getMaxLength();
                if (listTxtCodigo[pos].getText().length() == tamMaximo) {
                    if (super.getOperacao() == "i" || super.getOperacao() == "a") {
                        StringBuffer codigoAtual = new StringBuffer("");
                        for (int i = 0; i <= pos; i++) {
                            codigoAtual.append(listTxtCodigo[i].getText());
                        }
                        Ab41 regAtual = ab41Dao.findByUniqueKey(codigoAtual.toString());

                        // A found code shows its name, and the suffix gets the number after the
                        // last existing child code.
                        if (regAtual != null) {
                            listLblNome[pos].setText(regAtual.getAb41nome());
                            int tamanho = 3;
                            String ultCodigo = ab41Dao.findUltimoCodigoByCodigo(codigoAtual.toString());
                                                     
                            // The sub-code sits after the first two characters of the last code,
                            // for example "01007" gives 7 + 1 = 8. A code of 2 characters or fewer
                            // means there are no children yet, so numbering starts at 1.
                            Integer proxCodigo = ultCodigo.length() > 2 ? Integer.parseInt(ultCodigo.substring(2)) + 1 : 1;
                            // The pattern "%03d" zero-pads the number to the suffix width, e.g. 8
                            // gives "008"; the suffix is then enabled and focused so the user can
                            // accept or change it.
                            listTxtCodigo[(pos + 1)].setText(String.format("%0" + tamanho + "d", proxCodigo));
                            listTxtCodigo[(pos + 1)].setHabilitado(true);
                            listTxtCodigo[(pos + 1)].requestFocus();
                        } else {
                            // An unknown code clears and disables the following fields and their
                            // name labels, and keeps focus on the field at pos.
                            for (int i = pos; i < listTxtCodigo.length - 1; i++) {
                                listTxtCodigo[i + 1].setText(String.format(""));
                                listTxtCodigo[i + 1].setHabilitado(false);
                                listLblNome[i].setText(String.format(""));
                            }
                            listTxtCodigo[pos].requestFocus();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao procurar próximo código.");
        }
    }
    
    private void txtAb41codigoKeyReleased(KeyEvent evt) {
        procuraCodigo(evt, 0);
    }

    private void txtAb41codigo1FocusLost(FocusEvent evt) {
        // Leaving the suffix checks at once whether the joined code already exists, instead of
        // waiting for save.
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }
    
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // The where clause compares the upper-cased column with the joined code as typed, and adds
        // the default conditions RootDAO builds for Ab41 and the current client id.
        String codigo = txtAb41codigo.getText() + txtAb41codigo1.getText();
        return ParametrosWhere.createWhere(
                "upper(ab41codigo) = :codigo " + RootDAO.getWherePadrao("And", Ab41.class, getIdClientServer()),
                "codigo", codigo);
    }
    
// <editor-fold defaultstate="collapsed" desc="getsSets">     

    public CheckBox getChkAb41di() {
        return chkAb41di;
    }

    public Label getLblAb41codigo() {
        return lblAb41codigo;
    }

    public Label getLblAb41nome() {
        return lblAb41nome;
    }

    public Label getLblAb41nome1() {
        return lblAb41nome1;
    }

    public TextFieldString getTxtAb41codigo1() {
        return txtAb41codigo1;
    }

    public TextFieldString getTxtAb41codigo() {
        return txtAb41codigo;
    }

    public TextFieldString getTxtAb41nome() {
        return txtAb41nome;
    }
    
// </editor-fold>    
}
