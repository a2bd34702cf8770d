package sam.cliente.swing.tarefas.scv;

import sam.business.kernel.ConsistenciaBO;
import sam.business.kernel.RetornoConsistencia;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.Custom;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab80;
import sam.vo.srf.DocVarConsist;
import sam.vo.srf.Ea01;

@Custom(projeto="Condupar")
public class SCV3001  extends TelaCadastro {

    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgEa01ent;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80na;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80ni;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgEa01pcd;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgEa01condpagto;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgEa01tabpreco;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgEa01viapgto;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbEa012despfrete;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbEa012despfretered;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoOperCompra;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgEa01moeda;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa012eendereco;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa012ecomplem;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa012ebairro;
    private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtEa012ecp;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa012eni;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa012eie;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoEa012etiCNPJ;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoEa012etiCPF;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa012enumero;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa012cendereco;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa012ccomplem;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa012cbairro;
    private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtEa012ccp;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa012cnumero;
    private sam.cliente.swing.kernel.componentes.text.TextArea txtEa01obs1;
    private sam.cliente.swing.kernel.componentes.text.TextArea txtEa01obs3;
    private sam.cliente.swing.kernel.componentes.text.TextArea txtEa01obs2;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa012niautnfe0;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa012niautnfe1;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa012niautnfe2;
    private ControleDeNavegacao controleEa01pcd;
    private ControleDeNavegacao controleEa01ent;
    private ControleDeNavegacao controleEa01rep0;
    private ControleDeNavegacao controleEa01rep1;
    private ControleDeNavegacao controleEa01rep2;
    private ControleDeNavegacao controleEa01rep3;
    private ControleDeNavegacao controleEa01rep4;
    private ControleDeNavegacao controleEa01tabpreco;
    private ControleDeNavegacao controleEa01condpgto;
    private ControleDeNavegacao controleEa01viapgto;
    private ControleDeNavegacao controleEa012ecep;
    private ControleDeNavegacao controleEa012ccep;
    private ControleDeNavegacao controleEa012cmunicipio;
    private ControleDeNavegacao controleEa012despacho;
    private ControleDeNavegacao controleEa012redespacho;
    private ControleDeNavegacao controleEa012emunicipio;
    private ControleDeNavegacao controleEa012eregiao;

    private sam.dao.cgs.Ab05DAO ab05Dao;
    private ConsistenciaBO consistenciaBo;

    private Decimal acessoPedPCD;
    private Decimal acessoPedCP;
    private Decimal acessoPedTP;

    private Integer oper;


    /**
     * metodo executado ao sair do componente de entidade
     */
    private void controleEa01entFocusLost() {
        try {
            if (getOperacao()=="b" || getOperacao()=="c") {
                return;
            } else {
                if (controleEa01ent.getObjeto()==null) {
                    controleEa01pcd.setObjetoIdTextFieldNavegacao(null);
                    controleEa01tabpreco.setObjetoIdTextFieldNavegacao(null);
                    controleEa01condpgto.setObjetoIdTextFieldNavegacao(null);

                    controleEa01rep0.setObjetoIdTextFieldNavegacao(null);
                    controleEa01rep1.setObjetoIdTextFieldNavegacao(null);
                    controleEa01rep2.setObjetoIdTextFieldNavegacao(null);
                    controleEa01rep3.setObjetoIdTextFieldNavegacao(null);
                    controleEa01rep4.setObjetoIdTextFieldNavegacao(null);

                    txtEa01obs1.setValor(null);
                    txtEa01obs2.setValor(null);

                    controleEa012ccep.setObjetoIdTextFieldNavegacao(null);
                    controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(null);
                    txtEa012cendereco.setValor(null);
                    txtEa012ccomplem.setValor(null);
                    txtEa012cnumero.setValor(null);
                    txtEa012cbairro.setValor(null);
                    txtEa012ccp.setValor(null);

                    controleEa012ecep.setObjetoIdTextFieldNavegacao(null);
                    controleEa012emunicipio.setObjetoIdTextFieldNavegacao(null);
                    controleEa012eregiao.setObjetoIdTextFieldNavegacao(null);
                    txtEa012eendereco.setValor(null);
                    txtEa012ecomplem.setValor(null);
                    txtEa012enumero.setValor(null);
                    txtEa012ebairro.setValor(null);
                    txtEa012ecp.setValor(null);
                    txtEa012eni.setValor(null);
                    txtEa012eie.setValor(null);
                    rdoEa012etiCNPJ.setSelected(true);

                    cmbEa012despfrete.setSelectedByStartText(0, 1);
                    cmbEa012despfretered.setSelectedByStartText(0, 1);
                    controleEa012despacho.setObjetoIdTextFieldNavegacao(null);
                    controleEa012redespacho.setObjetoIdTextFieldNavegacao(null);

                    txtEa012niautnfe0.setValor(null);
                    txtEa012niautnfe1.setValor(null);
                    txtEa012niautnfe2.setValor(null);
                } else {

                    Ab80 objeto = (Ab80)controleEa01ent.getObjeto();
                    if (objeto==null) {
                        return;
                    }

                    Ea01 ea = new Ea01();
                    ea.setEa01oper(oper);
                    ea.setAb80ByEa01ent(objeto);
                    ListResultSet set = ab05Dao.findByTarefa("SCV3001", 1);
                    if (set!=null && set.size() > 0) {
                        for (int i=0; i<set.size(); i++) {
                            Long l  = set.getLong(i, "ab05id");
                            String s    = set.getString(i, "ab05codigo");
                            String s2   = set.getString(i, "ab05descr");
                            RetornoConsistencia retCons = new RetornoConsistencia();
                            try {
                                this.consistenciaBo.executarConsistencia(l, retCons, new Object[] {
                                        getVariaveisDoSistema().getEmpresaAtiva(),
                                        getVariaveisDoSistema().getUsuarioLogado(),
                                        null,
                                        objeto,
                                        ea,
                                        ea.getDadosAdicionaisEa012(),
                                        new DocVarConsist("SCV3001", 1)
                                });
                            } catch (ValidacaoException v) {
                                throw v;
                            } catch (Exception e) {
                                throw new Exception("Erro ao executar script de consistência " + s + " - " + s2, e);
                            }
                            try {
                                ConsistenciaAuxiliar ca = new ConsistenciaAuxiliar(retCons);
                                if (!ca.verificarRetornoConsistencia(l, s, s2, ea, "SCV3001", 1)) {
                                    executaCancelar();
                                }
                            } catch (ValidacaoException v) {
                                throw v;
                            } catch (Exception e) {
                                throw new Exception("Erro ao verificar retorno da consistência " + s + " - " + s2, e);
                            }
                        }
                    }

                    txtEa01obs3.setValor(ea.getEa01obs3());

                    Long ab18id             = null;
                    Long ab60id             = null;
                    Long ab31id             = null;
                    Long ab15id             = null;
                    if (rdoOperCompra.isSelected()) {
                        ab18id = objeto.getAb18ByAb80fpcd()!=null ? oper.equals(objeto.getAb18ByAb80fpcd().getAb18oper())?objeto.getAb18ByAb80fpcd().getAb18id():null : null;
                        ab60id = objeto.getAb60ByAb80ftabpreco()!=null?objeto.getAb60ByAb80ftabpreco().getAb60id():null;
                        ab31id = objeto.getAb31ByAb80fcondpagto()!=null?objeto.getAb31ByAb80fcondpagto().getAb31id():null;
                        ab15id = objeto.getAb15ByAb80fviapgto()!=null?objeto.getAb15ByAb80fviapgto().getAb15id():null;

                        controleEa01rep0.setObjetoIdTextFieldNavegacao(null);
                        controleEa01rep1.setObjetoIdTextFieldNavegacao(null);
                        controleEa01rep2.setObjetoIdTextFieldNavegacao(null);
                        controleEa01rep3.setObjetoIdTextFieldNavegacao(null);
                        controleEa01rep4.setObjetoIdTextFieldNavegacao(null);

                        controleEa012ccep.setObjetoIdTextFieldNavegacao(null);
                        controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(null);
                        txtEa012cendereco.setValor(null);
                        txtEa012ccomplem.setValor(null);
                        txtEa012cnumero.setValor(null);
                        txtEa012cbairro.setValor(null);
                        txtEa012ccp.setValor(null);

                        Aa65 aa65Empresa = getVariaveisDoSistema().getEmpresaAtiva();
                        controleEa012ecep.setObjetoIdTextFieldNavegacao(aa65Empresa.getAa62ByAa65cep()!=null?aa65Empresa.getAa62ByAa65cep().getAa62id():null);
                        controleEa012emunicipio.setObjetoIdTextFieldNavegacao(aa65Empresa.getAa601ByAa65municipio()!=null?aa65Empresa.getAa601ByAa65municipio().getAa601id():null);

                        txtEa012eendereco.setValor(aa65Empresa.getAa65endereco());
                        txtEa012ecomplem.setValor(aa65Empresa.getAa65complem());
                        txtEa012enumero.setValor(aa65Empresa.getAa65numero());
                        txtEa012ebairro.setValor(aa65Empresa.getAa65bairro());
                        txtEa012ecp.setValor(aa65Empresa.getAa65cp());
                        txtEa012eni.setValor(aa65Empresa.getAa65ni());
                        txtEa012eie.setValor(aa65Empresa.getAa65ie());

                        cmbEa012despfrete.setSelectedByStartText(objeto.getAb80fdespfrete(), 1);
                        cmbEa012despfretered.setSelectedByStartText(objeto.getAb80fdespfretered(), 1);
                        controleEa012despacho.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80fdespacho()!=null?objeto.getAb80ByAb80fdespacho().getAb80id():null);
                        controleEa012redespacho.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80fredespacho()!=null?objeto.getAb80ByAb80fredespacho().getAb80id():null);

                        txtEa012niautnfe0.setValor(objeto.getAb80cniautnfe0());
                        txtEa012niautnfe1.setValor(objeto.getAb80cniautnfe1());
                        txtEa012niautnfe2.setValor(objeto.getAb80cniautnfe2());
                    } else {
                        ab18id = objeto.getAb18ByAb80cpcd()!=null ? oper.equals(objeto.getAb18ByAb80cpcd().getAb18oper())?objeto.getAb18ByAb80cpcd().getAb18id():null : null;
                        ab60id = objeto.getAb60ByAb80ctabpreco()!=null?objeto.getAb60ByAb80ctabpreco().getAb60id():null;
                        ab31id = objeto.getAb31ByAb80ccondpagto()!=null?objeto.getAb31ByAb80ccondpagto().getAb31id():null;
                        ab15id = objeto.getAb15ByAb80cviapgto()!=null?objeto.getAb15ByAb80cviapgto().getAb15id():null;

                        controleEa01rep0.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80crep0()!=null?objeto.getAb80ByAb80crep0().getAb80id():null);
                        controleEa01rep1.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80crep1()!=null?objeto.getAb80ByAb80crep1().getAb80id():null);
                        controleEa01rep2.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80crep2()!=null?objeto.getAb80ByAb80crep2().getAb80id():null);
                        controleEa01rep3.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80crep3()!=null?objeto.getAb80ByAb80crep3().getAb80id():null);
                        controleEa01rep4.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80crep4()!=null?objeto.getAb80ByAb80crep4().getAb80id():null);

                        controleEa012ccep.setObjetoIdTextFieldNavegacao(objeto.getAa62ByAb80cccep()!=null?objeto.getAa62ByAb80cccep().getAa62id():null);
                        controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(objeto.getAa601ByAb80ccmunicipio()!=null?objeto.getAa601ByAb80ccmunicipio().getAa601id():null);
                        txtEa012cendereco.setValor(objeto.getAb80ccendereco());
                        txtEa012ccomplem.setValor(objeto.getAb80cccomplem());
                        txtEa012cnumero.setValor(objeto.getAb80ccnumero());
                        txtEa012cbairro.setValor(objeto.getAb80ccbairro());
                        txtEa012ccp.setValor(objeto.getAb80cccp());

                        controleEa012ecep.setObjetoIdTextFieldNavegacao(objeto.getAa62ByAb80cecep()!=null?objeto.getAa62ByAb80cecep().getAa62id():null);
                        controleEa012emunicipio.setObjetoIdTextFieldNavegacao(objeto.getAa601ByAb80cemunicipio()!=null?objeto.getAa601ByAb80cemunicipio().getAa601id():null);
                        controleEa012eregiao.setObjetoIdTextFieldNavegacao(objeto.getAa64()!=null?objeto.getAa64().getAa64id():null);
                        txtEa012eendereco.setValor(objeto.getAb80ceendereco());
                        txtEa012ecomplem.setValor(objeto.getAb80cecomplem());
                        txtEa012enumero.setValor(objeto.getAb80cenumero());
                        txtEa012ebairro.setValor(objeto.getAb80cebairro());
                        txtEa012ecp.setValor(objeto.getAb80cecp());
                        txtEa012eni.setValor(objeto.getAb80ceni());
                        if (objeto.getAb80ceti().equals(0)) {
                            rdoEa012etiCNPJ.setSelected(true);
                        } else {
                            rdoEa012etiCPF.setSelected(true);
                        }
                        txtEa012eie.setValor(objeto.getAb80ceie());

                        cmbEa012despfrete.setSelectedByStartText(objeto.getAb80cdespfrete(), 1);
                        cmbEa012despfretered.setSelectedByStartText(objeto.getAb80cdespfretered(), 1);
                        controleEa012despacho.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80cdespacho()!=null?objeto.getAb80ByAb80cdespacho().getAb80id():null);
                        controleEa012redespacho.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80credespacho()!=null?objeto.getAb80ByAb80credespacho().getAb80id():null);

                        txtEa012niautnfe0.setValor(objeto.getAb80cniautnfe0());
                        txtEa012niautnfe1.setValor(objeto.getAb80cniautnfe1());
                        txtEa012niautnfe2.setValor(objeto.getAb80cniautnfe2());
                    }

                    nvgEa01ent.setHabilitado(false);
                    nvgAa80na.setHabilitado(false);
                    nvgAa80ni.setHabilitado(false);

                    controleEa01pcd.setObjetoIdTextFieldNavegacao(ab18id);
                    if (ab18id!=null && controleEa01pcd.getObjeto()==null) {
                        controleEa01pcd.setObjetoIdTextFieldNavegacao(null);
                    }
                    controleEa01tabpreco.setObjetoIdTextFieldNavegacao(ab60id);
                    if (ab60id!=null && controleEa01tabpreco.getObjeto()==null) {
                        controleEa01tabpreco.setObjetoIdTextFieldNavegacao(null);
                    }
                    controleEa01condpgto.setObjetoIdTextFieldNavegacao(ab31id);
                    if (ab31id!=null && controleEa01condpgto.getObjeto()==null) {
                        controleEa01condpgto.setObjetoIdTextFieldNavegacao(null);
                    }
                    controleEa01viapgto.setObjetoIdTextFieldNavegacao(ab15id);
                    if (ab15id!=null && controleEa01viapgto.getObjeto()==null) {
                        controleEa01viapgto.setObjetoIdTextFieldNavegacao(null);
                    }

                    if (acessoPedPCD.intValue()==0) {
                        if (controleEa01pcd.getObjeto()!=null) {
                            controleEa01pcdFocusLost();
                            nvgEa01pcd.setHabilitado(false);
                        } else {
                            nvgEa01pcd.setHabilitado(true);
                        }
                    }
                    if (acessoPedCP.intValue()==0) {
                        if (controleEa01condpgto.getObjeto()!=null) {
                            nvgEa01condpagto.setHabilitado(false);
                        } else {
                            nvgEa01condpagto.setHabilitado(true);
                        }
                    }
                    if (acessoPedTP.intValue()==0) {
                        if (controleEa01tabpreco.getObjeto()!=null) {
                            nvgEa01tabpreco.setHabilitado(false);
                            nvgEa01moeda.setHabilitado(false);
                        } else {
                            nvgEa01tabpreco.setHabilitado(true);
                            nvgEa01moeda.setHabilitado(true);
                        }
                    }
                    if (nvgEa01pcd.isEnabled()){
                        nvgEa01pcd.requestFocus();
                    }
                    else if (nvgEa01condpagto.isEnabled()) {
                        nvgEa01condpagto.requestFocus();
                    } else if (nvgEa01tabpreco.isEnabled()) {
                        nvgEa01tabpreco.requestFocus();
                    } else {
                        nvgEa01viapgto.requestFocus();
                    }
                }
            }
        } catch (ValidacaoException v) {
            Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
            executaCancelar();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao tirar foco da entidade.");
        }
    }


    /**
     * preenche os enderecos de cobranca e entrega conforme o tipo de operacao
     */
    private void comporDadosEntidadeEntregaCobranca(Ab80 ab80) {
        if (rdoOperCompra.isSelected()) {

            controleEa012ccep.setObjetoIdTextFieldNavegacao(null);
            controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(null);
            txtEa012cendereco.setValor(null);
            txtEa012ccomplem.setValor(null);
            txtEa012cnumero.setValor(null);
            txtEa012cbairro.setValor(null);
            txtEa012ccp.setValor(null);

            Aa65 aa65Empresa = getVariaveisDoSistema().getEmpresaAtiva();
            controleEa012ecep.setObjetoIdTextFieldNavegacao(aa65Empresa.getAa62ByAa65cep()!=null?aa65Empresa.getAa62ByAa65cep().getAa62id():null);
            controleEa012emunicipio.setObjetoIdTextFieldNavegacao(aa65Empresa.getAa601ByAa65municipio()!=null?aa65Empresa.getAa601ByAa65municipio().getAa601id():null);


            txtEa012eendereco.setValor(aa65Empresa.getAa65endereco());
            txtEa012ecomplem.setValor(aa65Empresa.getAa65complem());
            txtEa012enumero.setValor(aa65Empresa.getAa65numero());
            txtEa012ebairro.setValor(aa65Empresa.getAa65bairro());
            txtEa012ecp.setValor(aa65Empresa.getAa65cp());
            txtEa012eni.setValor(aa65Empresa.getAa65ni());
            txtEa012eie.setValor(aa65Empresa.getAa65ie());
        } else {

            controleEa012ccep.setObjetoIdTextFieldNavegacao(ab80.getAa62ByAb80cccep()!=null?ab80.getAa62ByAb80cccep().getAa62id():null);
            controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(ab80.getAa601ByAb80ccmunicipio()!=null?ab80.getAa601ByAb80ccmunicipio().getAa601id():null);
            txtEa012cendereco.setValor(ab80.getAb80ccendereco());
            txtEa012ccomplem.setValor(ab80.getAb80cccomplem());
            txtEa012cnumero.setValor(ab80.getAb80ccnumero());
            txtEa012cbairro.setValor(ab80.getAb80ccbairro());
            txtEa012ccp.setValor(ab80.getAb80cccp());

            controleEa012ecep.setObjetoIdTextFieldNavegacao(ab80.getAa62ByAb80cecep()!=null?ab80.getAa62ByAb80cecep().getAa62id():null);
            controleEa012emunicipio.setObjetoIdTextFieldNavegacao(ab80.getAa601ByAb80cemunicipio()!=null?ab80.getAa601ByAb80cemunicipio().getAa601id():null);
            controleEa012eregiao.setObjetoIdTextFieldNavegacao(ab80.getAa64()!=null?ab80.getAa64().getAa64id():null);
            txtEa012eendereco.setValor(ab80.getAb80ceendereco());
            txtEa012ecomplem.setValor(ab80.getAb80cecomplem());
            txtEa012enumero.setValor(ab80.getAb80cenumero());
            txtEa012ebairro.setValor(ab80.getAb80cebairro());
            txtEa012ecp.setValor(ab80.getAb80cecp());
            txtEa012eni.setValor(ab80.getAb80ceni());
            if (ab80.getAb80ceti().equals(0)) {
                rdoEa012etiCNPJ.setSelected(true);
            } else {
                rdoEa012etiCPF.setSelected(true);
            }
            txtEa012eie.setValor(ab80.getAb80ceie());
        }
    }


    private void nvgEa012eentFocusLost(java.awt.event.FocusEvent evt) {
        controleEa012eetnFocusLost();
    }

    private void nvgAa80naeentFocusLost(java.awt.event.FocusEvent evt) {
        controleEa012eetnFocusLost();
    }

}
