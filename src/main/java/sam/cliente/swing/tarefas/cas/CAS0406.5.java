package sam.cliente.swing.tarefas.cas;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

import sam.business.cas.Aa65BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.util.StringUtils;
import sam.util.Validacoes;
import sam.vo.cas.Aa65;

public class CAS0406 extends TelaCadastro {

    // Controles de campo.  
    private TextFieldString txtAa65codigo;
    private TextFieldString txtAa65na;
    private TextFieldNavegacao nvgAa65municipio;
    private RadioButton rdoAa65tiCPF;
    private TextFieldString txtAa65ni;
    private TextFieldString txtAa65ccnpj;
    private TextFieldString txtAa65ccpf;
    private TextFieldNavegacao nvgAa65cmunicipio;
    private TextFieldString txtAa65acnpj;
    private TextFieldString txtAa65acpf;
    private TextFieldNavegacao nvgAa65amunicipio;
    private TextFieldString txtAa65rcnpj;
    private TextFieldString txtAa65rcpf;
    private TextFieldNavegacao nvgAa65rmunicipio;
    private CheckBox chkAa65esocial;
    private TextFieldString txtAa65classtrib;
    private TextFieldString txtAa65natjurid;
    private Spread sprCentralizadora;
    private Spread sprConsolidada;
    private ControleDeNavegacao controleAa65municipio;
    private ControleDeNavegacao controleAa65rmunicipio;
    private ControleDeNavegacao controleAa65cmunicipio;
    private ControleDeNavegacao controleAa65amunicipio;
    private ControleDeNavegacao controleAa65ec;
    private boolean verifInconsEmp;
    // Regras de negócio e persitência.
    private Aa65BO aa65bo;

    @Override    
    protected void posSalvar(boolean inserindo) {
        super.posSalvar(inserindo);
        // The integrity check only runs when verifInconsEmp is set. It runs after the parent's
        // post-save handling.
        if( verifInconsEmp ) {
            List<String> mens = aa65bo.verificarIntegridadeDasEmpresasCentralizadora();
            if( mens.size() > 0 ) {
                // Cancelar is the second of the two buttons. The check relies on that button
                // coming back as JOptionPane.NO_OPTION, which ends the whole review.
                if( Mensagem.exibirMensagem("<html><strong><font color='red'>A T E N Ç Ã O !</font> Foram encontradas " + mens.size() + " inconsistência" + (mens.size() > 1 ? "s" : "") + " nas configurações de empresa centralizadora</strong></html>", TipoMensagem.QUESTION, JOptionPane.YES_OPTION, new String[] {"Exibir mensagens", "Cancelar"} ) == JOptionPane.NO_OPTION )
                    return;
                // Inconsistencies are shown one per dialog, and cancelling any of them skips the
                // rest.
                for( String mensagem : mens ) 
                    if( Mensagem.exibirMensagem(mensagem, TipoMensagem.QUESTION, JOptionPane.YES_OPTION, new String[] {"Exibir próxima mensagem", "Cancelar"} ) == JOptionPane.NO_OPTION )
                        return;
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure throws, so only one error is reported per
     * save attempt. The notice about the active company is shown partway through, before the
     * eSocial checks, so it can appear even when a later check rejects the record.
     */
    @Override    
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {

        // Valida manualmente campo inicial.
        if( txtAa65codigo.getValorString() == null )
            throw new ValidacaoCadastroException("Necessário informar o código.", "aa65codigo");
        if( txtAa65na.getValorString() == null )
            throw new ValidacaoCadastroException("Necessário informar o nome abreviado.", "aa65na");
        // One Validacoes instance serves every CPF and CNPJ check below.
        Validacoes valida = new Validacoes();
        // An empty identifier skips validation entirely. When it is filled, the radio button
        // decides the rule: selected means CPF, otherwise CNPJ.
        if( txtAa65ni.getText().length() > 0 ) {
            if( rdoAa65tiCPF.isSelected() ) {
                String cpf = StringUtils.filtrarNumeros(txtAa65ni.getText());
                // The length is tested on the filtered text, so mask punctuation does not count. A
                // CPF must give 11 characters, and only then is the check digit validated.
                if( cpf.length() != 11 )
                    throw new ValidacaoCadastroException("C.P.F informado de maneira incorreta.", "aa65ni");
                if( !valida.validaCPF(cpf) )
                    throw new ValidacaoCadastroException("C.P.F inválido.", "aa65ni");                
            }
            else {
                String cnpj = StringUtils.filtrarNumeros(txtAa65ni.getText());
                // A CNPJ must give 14 characters before its check digits are validated.
                if( cnpj.length() != 14 )
                    throw new ValidacaoCadastroException("C.N.P.J informado de maneira incorreta.", "aa65ni");
                if( !valida.validaCNPJ(cnpj) )
                    throw new ValidacaoCadastroException("C.N.P.J inválido.", "aa65ni");                
            }
        }
        // The company's own município is required. The other three município fields are optional.
        if( controleAa65municipio.getObjeto() == null )
            throw new ValidacaoCadastroException("Necessário informar o município.", "aa65municipio");
        if( controleAa65municipio.getObjeto() == null && nvgAa65municipio.getValorString() != null )
            throw new ValidacaoCadastroException("O município não pertence ao estado informado.", "aa65municipio");
        
        // Valida campos do Representante legal.
        if( txtAa65rcpf.getText().length() > 0 ) {
            String cpf = StringUtils.filtrarNumeros(txtAa65rcpf.getText());
            if( cpf.length() != 11 )
                throw new ValidacaoCadastroException("C.P.F (Representante Legal) informado de maneira incorreta.", "aa65rcpf");
            if( !valida.validaCPF(cpf) )
                throw new ValidacaoCadastroException("C.P.F (Representante Legal) inválido.", "aa65rcpf");                
        }
        if( txtAa65rcnpj.getText().length() > 0 ) {
            String cnpj = StringUtils.filtrarNumeros(txtAa65rcnpj.getText());
            if( cnpj.length() != 14 )
                throw new ValidacaoCadastroException("C.N.P.J (Representante Legal) informado de maneira incorreta.", "aa65rcnpj");
            if( !valida.validaCNPJ(cnpj) )
                throw new ValidacaoCadastroException("C.N.P.J (Representante Legal) inválido.", "aa65rcnpj");                
        }
        // An optional município is rejected only when text was typed but the control resolved no
        // município for it.
        if( controleAa65rmunicipio.getObjeto() == null && nvgAa65rmunicipio.getValorString() != null )
            throw new ValidacaoCadastroException("O município do representante legal não pertence ao estado informado.", "aa65rmunicipio");

        // Valida campos do Contador.
        if( txtAa65ccpf.getText().length() > 0 ) {
            String cpf = StringUtils.filtrarNumeros(txtAa65ccpf.getText());
            if( cpf.length() != 11 )
                throw new ValidacaoCadastroException("C.P.F (Contador) informado de maneira incorreta.", "aa65ccpf");
            if( !valida.validaCPF(cpf) )
                throw new ValidacaoCadastroException("C.P.F (Contador) inválido.", "aa65ccpf");                
        }
        if( txtAa65ccnpj.getText().length() > 0 ) {
            String cnpj = StringUtils.filtrarNumeros(txtAa65ccnpj.getText());
            if( cnpj.length() != 14 )
                throw new ValidacaoCadastroException("C.N.P.J (Contador) informado de maneira incorreta.", "aa65ccnpj");
            if( !valida.validaCNPJ(cnpj) )
                throw new ValidacaoCadastroException("C.N.P.J (Contador) inválido.", "aa65ccnpj");                
        }
        if( controleAa65cmunicipio.getObjeto() == null && nvgAa65cmunicipio.getValorString() != null )
            throw new ValidacaoCadastroException("O município do contador não pertence ao estado informado.", "aa65cmunicipio");

        // Valida campos do Analista.
        if( txtAa65acpf.getText().length() > 0 ) {
            String cpf = StringUtils.filtrarNumeros(txtAa65acpf.getText());
            if( cpf.length() != 11 )
                throw new ValidacaoCadastroException("C.P.F (Analista) informado de maneira incorreta.", "aa65acpf");
            if( !valida.validaCPF(cpf) )
                throw new ValidacaoCadastroException("C.P.F (Analista) inválido.", "aa65acpf");                
        }
        if( txtAa65acnpj.getText().length() > 0 ) {
            String cnpj = StringUtils.filtrarNumeros(txtAa65acnpj.getText());
            if( cnpj.length() != 14 )
                throw new ValidacaoCadastroException("C.N.P.J (Analista) informado de maneira incorreta.", "aa65acnpj");
            if( !valida.validaCNPJ(cnpj) )
                throw new ValidacaoCadastroException("C.N.P.J (Analista) inválido.", "aa65acnpj");                
        }
        if( controleAa65amunicipio.getObjeto() == null && nvgAa65amunicipio.getValorString() != null )
            throw new ValidacaoCadastroException("O município do analista não pertence ao estado informado.", "aa65amunicipio");
               
        // Valida empresas consolidadas.
        Set set = new HashSet();
        // Rows are checked top to bottom, so the error always points at the first row missing a
        // code or name.
        for( int i = 0; i < sprConsolidada.getRowCount(); i++ ) {            
            if( sprConsolidada.getValorString(i, "Código") == null )
                throw new ValidacaoSpreadException("O código da empresa consolidada deve ser preenchido.", sprConsolidada, i, "Código");
            if( sprConsolidada.getValorString(i, "Nome") == null )
                throw new ValidacaoSpreadException("O nome da empresa consolidada deve ser preenchido.", sprConsolidada, i, "Nome");
            String codEmpCon = sprConsolidada.getValorString(i, "Código");
            // Duplicates are detected by the code text. The first occurrence is kept and the error
            // points at the later row, e.g. codes 01, 02, 01 fail on the third row.
            if( set.size() > 0 && set.contains(codEmpCon) )
                throw new ValidacaoSpreadException("Empresa consolidada foi informada mais que uma vez.", sprConsolidada, i, "Código");            
            else
                set.add(codEmpCon);
        }
        
        // Verifica se alguma empresa consolidada é centralizadora de outra empresa.
        Aa65 vo = (Aa65) super.getRegistro();
        for( int i = 0; i < sprCentralizadora.getRowCount(); i++ ) {
            // Each row of sprCentralizadora is resolved through controleAa65ec. A null object
            // means the row could not be resolved, and the row is skipped.
            Aa65 aa65 = (Aa65) controleAa65ec.getObjetoInSpread(i);
            if( aa65 != null && aa65.getAa651s() != null && aa65.getAa651s().size() > 0 ) {
                // On insert, any company in the grid that already has Aa651s entries is rejected.
                // On alteration, the same is allowed only when that company is the record being
                // edited.
                if( super.getOperacao().equals("i") || !aa65.getAa65id().equals(vo.getAa65id()) )  
                    throw new ValidacaoSpreadException("A empresa consolidadora " + aa65.getAa65codigo() + " não pode ser centralizadora de outra empresa.", sprCentralizadora, i, "Código");
            }
        }
        
        // Se alterou a empresa ativa exibe mensagem.
        if( super.getOperacao().equals("a") && getVariaveisDoSistema().getEmpresaAtiva().getAa65id().equals(vo.getAa65id()) )
            Mensagem.exibirMensagem("As alterações efetuadas na empresa ativa só terão efeito após o sistema ser reiniciado.", TipoMensagem.INFORMATION);

        // Verifica classificação tributária e nat. jurídica.
        if( txtAa65classtrib.getValorString() == null && chkAa65esocial.isSelected() )
            throw new ValidacaoCadastroException("Necessário informar a classificação tributária.", "aa65classtrib");
        // Classificação tributária and natureza jurídica are required only when eSocial is
        // checked.
        if( txtAa65natjurid.getValorString() == null && chkAa65esocial.isSelected() )
            throw new ValidacaoCadastroException("Necessário informar a natureza jurídica.", "aa65natjurid");        
    }
        
}
