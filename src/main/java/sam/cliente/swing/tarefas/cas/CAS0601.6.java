package sam.cliente.swing.tarefas.cas;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa80DAO;
import sam.dao.cgs.Ab80DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.util.Custom;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa66;
import sam.vo.cas.Aa80;

@Custom(projeto="Condupar")
public class CAS0601 extends TelaCadastro {

    
    private TextFieldString txtAa80endereco;
    private TextFieldString txtAa80complem;
    private TextFieldString txtAa80numero;
    private TextFieldString txtAa80bairro;

    private TextFieldInteger txtAa80cp;
    private TextFieldString txtAa80site;
    private TextArea txtAa80obs;
    private TextFieldString txtAa80suframa;
    private TextFieldString txtAa80im;
    private TextFieldString txtAa80ie;
    private TextFieldString txtAa80ean;
    private TextFieldString txtAa80cnae;
    private TextFieldString txtAa80cei;
    private TextFieldString txtAa80nit;
    private TextFieldArquivo txtAa80arqext;
    private CheckBox chkAb80Cli;
    private CheckBox chkAb80For;
    private CheckBox chkAb80Trans;
    private CheckBox chkAb80Rep;
    private TextFieldString txtAa80email;
    private CheckBox chkAa80spc;
    private TextFieldString txtAa80ddd;
    private TextFieldString txtAa80fone;
    private ComboBox cmbAa80sexo;
    private ComboBox cmbAa80ecivil;
    private TextFieldData txtAa80nasc;
    private TextFieldString txtAa80nat;
    private TextFieldData txtAa80rgexped;
    private TextFieldString txtAa80rgee;
    private TextFieldString txtAa80rgoe;
    private TextFieldString txtAa80rg;
    private TextFieldString txtAa80pai;
    private TextFieldString txtAa80mae;
    private CheckBox chkAa80contribicms;
    private CheckBox chkAa80cprb;
    private CheckBox chkAb80di;
    private TextFieldString txtAa80na;
    private TextFieldString txtAa80nome;
    private RadioButton rdoCNPJ;
    private RadioButton rdoCPF;
    private TextFieldString txtAa80ni;
    private ControleDeNavegacao controleAa80pais;
    private ControleDeNavegacao controleAa80regiao;
    private ControleDeNavegacao controleAa80cep;
    private ControleDeNavegacao controleAa80municipio;
    private ControleDeNavegacao controleAa80cepcp;

    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException{

        Aa80 aa = ((Aa80)multitec);
        aa.setAa80na(txtAa80na.getValorString());
        aa.setAa80nome(txtAa80nome.getValorString());
        aa.setAa80nasc(txtAa80nasc.getValorDate());
        aa.setAa80nat(txtAa80nat.getValorString());
        aa.setAa80sexo(cmbAa80sexo.getStartNumber(1));
        aa.setAa80ecivil(cmbAa80ecivil.getStartNumber(1));
        aa.setAa66((Aa66)controleAa80pais.getObjeto());
        aa.setAa64((Aa64)controleAa80regiao.getObjeto());
        aa.setAa62ByAa80cep((Aa62)controleAa80cep.getObjeto());
        aa.setAa80endereco(txtAa80endereco.getValorString());
        aa.setAa80complem(txtAa80complem.getValorString());
        aa.setAa80numero(txtAa80numero.getValorString());
        aa.setAa80bairro(txtAa80bairro.getValorString());
        aa.setAa601((Aa601)controleAa80municipio.getObjeto());
        aa.setAa80ddd(txtAa80ddd.getValorString());
        aa.setAa80fone(txtAa80fone.getValorString());
        aa.setAa80email(txtAa80email.getValorString());
        aa.setAa80cp(txtAa80cp.getValorInteger());
        aa.setAa62ByAa80cepcp((Aa62)controleAa80cepcp.getObjeto());
        aa.setAa80site(txtAa80site.getValorString());
        
        aa.setAa80rg(txtAa80rg.getValorString());
        aa.setAa80ti((rdoCNPJ.isSelected()? 0 : rdoCPF.isSelected()? 1 : 2));
        aa.setAa80ni(txtAa80ni.getValorString());
        aa.setAa80cei(txtAa80cei.getValorString());
        aa.setAa80ie(txtAa80ie.getValorString());
        aa.setAa80contribicms((chkAa80contribicms.isSelected()? 1 : 0));
        aa.setAa80cprb((chkAa80cprb.isSelected()? 1 : 0));
        aa.setAa80im(txtAa80im.getValorString());
        aa.setAa80suframa(txtAa80suframa.getValorString());
        aa.setAa80cnae(txtAa80cnae.getValorString());
        aa.setAa80ean(txtAa80ean.getValorString());
        aa.setAa80nit(txtAa80nit.getValorString());
        aa.setAa80spc((chkAa80spc.isSelected()? 1 : 0));
        aa.setAa80pai(txtAa80pai.getValorString());
        aa.setAa80mae(txtAa80mae.getValorString());
        aa.setAa80rgexped(txtAa80rgexped.getValorDate());
        aa.setAa80rgee(txtAa80rgee.getValorString());
        aa.setAa80rgoe(txtAa80rgoe.getValorString());
        aa.setAa80obs(txtAa80obs.getValorString());
        aa.setAa80arqext(txtAa80arqext.getValorString());
        aa.setAa80du(super.getDataUsrUltimaAlteracao());
        aa.setAa80nv(txtNivel.getValorInteger());
       
        //Se está alterando, conferir quais campos principais mudaram e passá-los a comporAa802
        if (super.getOperacao().equals("a"))
        {
            super.setMensagem("Salvando alterações efetuadas.");
            Aa80 aa1 = aa80dao.get(aa.getAa80id());
            //Conferir se campo Nome mudou
            if(aa1.getAa80nome() != null){
                if( !(aa1.getAa80nome().equalsIgnoreCase(aa.getAa80nome())) )
                    comporAa802(aa, "aa80nome",aa1.getAa80nome());
            }else if(aa.getAa80nome() != null){
                comporAa802(aa, "aa80nome","");
            }
            //Conferir se campo País mudou
            if(aa1.getAa66() != null){
                if( !(aa1.getAa66().equals(aa.getAa66())) )
                    comporAa802(aa, "aa80pais",(aa1.getAa66() == null ? null : aa1.getAa66().getAa66nome()));
            }else if(aa.getAa66() != null){
                comporAa802(aa, "aa80pais","");
            }
                

            //Conferir se campo TI mudou
            if( !(aa1.getAa80ti().equals(aa.getAa80ti())) )
                comporAa802(aa, "aa80ti",aa1.getAa80ti().toString());
            
            //Conferir se campo NI mudou
            if(aa1.getAa80ni() != null){
                if( !(aa1.getAa80ni().equalsIgnoreCase(aa.getAa80ni())) )
                    comporAa802(aa, "aa80ni",aa1.getAa80ni());
            }else if(aa.getAa80ni() != null){
                comporAa802(aa, "aa80ni","");
            }
            
            //Conferir se campo IE mudou
            if(aa1.getAa80ie() != null){
                if( !(aa1.getAa80ie().equalsIgnoreCase(aa.getAa80ie())) )
                    comporAa802(aa, "aa80ie",aa1.getAa80ie());
            }else if(aa.getAa80ie() != null){
                comporAa802(aa, "aa80ie","");
            }
            
            //Conferir se campo Municipio mudou
            if(aa1.getAa601() != null){
                if( !(aa1.getAa601().equals(aa.getAa601())) )
                    comporAa802(aa, "aa80municipio",(aa1.getAa601() == null ? null : aa1.getAa601().getAa601nome()));
            }else if(aa.getAa601() != null){
                comporAa802(aa, "aa80municipio","");
            }            
            
            //Conferir se campo Municipio (codigo IBGE) mudou
            if(aa1.getAa601() != null){
                if( !(aa1.getAa601().equals(aa.getAa601())) )
                    comporAa802(aa, "aa601codibge",aa1.getAa601().getAa601codibge());
            }else if(aa.getAa601() != null){
                comporAa802(aa, "aa601codibge","");
            }            

            //Conferir se campo Suframa mudou
            if(aa1.getAa80suframa() != null){
                if( !(aa1.getAa80suframa().equalsIgnoreCase(aa.getAa80suframa())) )
                    comporAa802(aa, "aa80suframa",aa1.getAa80suframa());
            }else if(aa.getAa80suframa() != null){
                comporAa802(aa, "aa80suframa","");
            }
            
            //Conferir se campo Endereço mudou
            if(aa1.getAa80endereco() != null){
                if( !(aa1.getAa80endereco().equalsIgnoreCase(aa.getAa80endereco())) )
                    comporAa802(aa, "aa80endereco",aa1.getAa80endereco());
            }else if(aa.getAa80endereco() != null){
                comporAa802(aa, "aa80endereco","");
            }
                
            //Conferir se campo Número mudou
            if(aa1.getAa80numero() != null){
                if( !(aa1.getAa80numero().equalsIgnoreCase(aa.getAa80numero())) )
                    comporAa802(aa, "aa80numero",aa1.getAa80numero());
            }else if(aa.getAa80numero() != null){
                comporAa802(aa, "aa80numero","");
            }
            
            //Conferir se campo Complemento mudou
            if(aa1.getAa80complem() != null){
                if( !(aa1.getAa80complem().equalsIgnoreCase(aa.getAa80complem())) )
                    comporAa802(aa, "aa80complem",aa1.getAa80complem());
            }else if(aa.getAa80complem() != null){
                comporAa802(aa, "aa80complem","");
            }

            //Conferir se campo Bairro mudou
            if(aa1.getAa80bairro() != null){
                if( !(aa1.getAa80bairro().equalsIgnoreCase(aa.getAa80bairro())) )
                    comporAa802(aa, "aa80bairro",aa1.getAa80bairro());
            }else if(aa.getAa80bairro() != null){
                comporAa802(aa, "aa80bairro","");
            }
            
        }
    }

    @Override
    protected void executaAlterar() {
        super.executaAlterar();
        Aa80 registro = (Aa80)super.getRegistro();
        //Se não existir na ab80 do usuario, mas existir lá sem dono de registro
        if(ab80dao.findByUniqueKey(registro.getAa80id()) == null    && 
           ab80dao.findByUniqueKeySemDN(registro.getAa80id()) != null)
        {
            Mensagem.exibirMensagem("Entidade já existe com acesso restrito ao usuário logado (Dono de Registro)", TipoMensagem.WARNING);
            chkAb80Cli.setEnabled(false);
            chkAb80For.setEnabled(false);
            chkAb80Trans.setEnabled(false);
            chkAb80Rep.setEnabled(false);
        } 
        
    }

    @Override
    protected void limparCampos() {
        super.limparCampos();
        chkAb80di.setText("Inativar");
    }
    

    private Aa80DAO aa80dao;
    private Ab80DAO ab80dao;
}
