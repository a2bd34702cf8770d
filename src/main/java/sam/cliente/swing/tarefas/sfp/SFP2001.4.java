package sam.cliente.swing.tarefas.sfp;
import java.awt.event.ActionEvent;
import sam.business.sfp.SFP2001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab831DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab94;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.Fb20;
import sam.vo.sfp.Fb201;

public class SFP2001 extends TelaProcesso {

    private TextFieldNavegacao nvgAb83Trabalhador;

    private TextFieldDecimal txtFb20Salario;

    private TextFieldData txtFb20DataHomolog;

    private TextFieldData txtFb20DataAvisoPrev;

    private TextFieldData txtFb20DataPagamento;

    private TextFieldData txtFb20DataAfastamento;

    private TextFieldData txtFb20DataRescisao;

    private TextFieldNavegacao nvgAb94Causa;

    private TextFieldNavegacao nvgAb86Roteiro;

    private TextFieldDecimal txtFb20SaldoFGTS;

    private TextFieldDecimal txtFb20PensaoAlimenticia;

    private TextFieldString txtFb20CodSaqueFGTS;

    private TextFieldInteger txtFb20complemento;

    private TextFieldInteger txtFb20DiasAvisoPrevInd;

    private TextFieldData txtFb2013Fim;

    private TextFieldData txtFb20MediaMaiorRemFim;

    private TextFieldData txtFb20FerPropFim;

    private TextFieldData txtFb20FerVencFim;

    private TextFieldData txtFb20FerVencIni;

    private TextFieldData txtFb20FerPropIni;

    private TextFieldData txtFb20MediaMaiorRemIni;

    private TextFieldData txtFb2013Ini;

    private TextFieldInteger txtFb20DiasAfastFerProp;

    private TextFieldInteger txtFb20DiasAfastFerVenc;

    private TextFieldInteger txtFb20DiasAdiantFerVenc;

    private TextFieldInteger txtFb20DiasAdiantFerProp;

    private TextFieldInteger txtFb20MesesFaltas13;

    private TextFieldInteger txtFb20MesesAfast13;

    private TextFieldInteger txtFb20MesesDir13;

    private TextFieldDecimal txtFb20DiasFaltasFerVenc;

    private TextFieldDecimal txtFb20DiasFaltasFerProp;

    private TextFieldDecimal txtFb20DiasDirFerVenc;

    private TextFieldDecimal txtFb20DiasDirFerProp;

    private TextArea txtFb20Obs;

    private TextFieldData txtFb20DataProjAviso;

    private ComboBox cmbFb20cap;

    private TextFieldString txtFb20proc;

    private ComboBox cmbFb20paTipo;

    private TextFieldDecimal txtFb20paVlr;

    private TextFieldString txtFb20certObito;

    private Spread sprSalarios;

    private TextFieldDecimal txtFb20TotalSalarios;

    private TextFieldDecimal txtFb20Total13Salario;

    private Spread spr13Salario;

    private Spread sprFeriasVencidas;

    private TextFieldDecimal txtFb20TotalFeriasVenc;

    private Spread sprFeriasProporcionais;

    private TextFieldDecimal txtFb20TotalFeriasProp;

    private Spread sprValores;

    private ControleDeNavegacao controleAb83Trab;

    private ControleDeNavegacao controleAb94Causa;

    private ControleDeNavegacao controleAb86Roteiro;

    private ControleDeNavegacao controleAb80Ent;

    private ControleDeNavegacao controleAb93EveSal;

    private ControleDeNavegacao controleAb93Eve13Sal;

    private ControleDeNavegacao controleAb93EveFerVenc;

    private ControleDeNavegacao controleAb93EveFerProp;

    private ControleDeNavegacao controleAb93EveValores;

    private String eveResLiquida;

    private Ab831DAO ab831dao;

    private void btnGravarActionPerformed(ActionEvent evt) {
        try {
            if (((Ab83) controleAb83Trab.getObjeto()) == null) {
                Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
                nvgAb83Trabalhador.requestFocus();
                return;
            }
            if (txtFb20DataPagamento.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data de pagamento.", TipoMensagem.WARNING);
                txtFb20DataPagamento.requestFocus();
                return;
            }
            if (((Ab94) controleAb94Causa.getObjeto()) == null) {
                Mensagem.exibirMensagem("Necessário informar a causa da rescisão.", TipoMensagem.WARNING);
                nvgAb94Causa.requestFocus();
                return;
            }
            if (((Ab86) controleAb86Roteiro.getObjeto()) == null) {
                Mensagem.exibirMensagem("Necessário informar um roteiro de cálculo.", TipoMensagem.WARNING);
                nvgAb86Roteiro.requestFocus();
                return;
            }
            for (int i = 0; i < sprValores.getRowCount(); i++) {
                if (controleAb93EveValores.getObjetoInSpread(i) == null) {
                    Mensagem.exibirMensagem("Necessário informar o evento.", TipoMensagem.WARNING);
                    sprValores.editarCelula(i, "Evento");
                    return;
                }
                if (eveResLiquida.equals(sprValores.getValorString(i, "Evento")) && sprValores.getValorDecimal(i, "Valor").compareTo(new Decimal(0)) < 0) {
                    Mensagem.exibirMensagem("Valor líquido da rescisão não pode ser negativo.", TipoMensagem.WARNING);
                    sprValores.editarCelula(i, "Valor");
                    return;
                }
            }
            if (Mensagem.exibirMensagem("Confirma a gravação da rescisão?", TipoMensagem.QUESTION) == 1) {
                return;
            }
            if (new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    Fb20 fb = new Fb20();
                    Ab83 objeto = (Ab83) controleAb83Trab.getObjeto();
                    fb.setAb83(objeto);
                    fb.setFb20nc(txtFb20complemento.getValorInteger());
                    Ab94 objeto1 = (Ab94) controleAb94Causa.getObjeto();
                    fb.setAb94(objeto1);
                    fb.setFb20descr(objeto1.getAb94nome());
                    fb.setFb20dtres(txtFb20DataRescisao.getValorDate());
                    fb.setFb20dtafast(txtFb20DataAfastamento.getValorDate());
                    fb.setFb20dtpagto(txtFb20DataPagamento.getValorDate());
                    fb.setFb20dtaviso(txtFb20DataAvisoPrev.getValorDate());
                    fb.setFb20dthomol(txtFb20DataHomolog.getValorDate());
                    fb.setFb20dtproj(txtFb20DataProjAviso.getValorDate());
                    fb.setFb20recfgts(objeto1.getAb94recfgts());
                    fb.setFb20saldofgts(txtFb20SaldoFGTS.getValorDecimal());
                    fb.setFb20pensao(txtFb20PensaoAlimenticia.getValorDecimal());
                    fb.setFb20diasaviso(txtFb20DiasAvisoPrevInd.getValorInteger());
                    fb.setFb20salario(txtFb20Salario.getValorDecimal());
                    fb.setAb80((Ab80) controleAb80Ent.getObjeto());
                    fb.setFb20fvpai(txtFb20FerVencIni.getValorDate());
                    fb.setFb20fvpaf(txtFb20FerVencFim.getValorDate());
                    fb.setFb20fvdf(txtFb20DiasFaltasFerVenc.getValorDecimal());
                    fb.setFb20fvda(txtFb20DiasAfastFerVenc.getValorInteger());
                    fb.setFb20fvad(txtFb20DiasAdiantFerVenc.getValorInteger());
                    fb.setFb20fvdd(txtFb20DiasDirFerVenc.getValorDecimal());
                    fb.setFb20fvmr(txtFb20TotalFeriasVenc.getValorDecimal());
                    fb.setFb20fppai(txtFb20FerPropIni.getValorDate());
                    fb.setFb20fppaf(txtFb20FerPropFim.getValorDate());
                    fb.setFb20fpdf(txtFb20DiasFaltasFerProp.getValorDecimal());
                    fb.setFb20fpda(txtFb20DiasAfastFerProp.getValorInteger());
                    fb.setFb20fpad(txtFb20DiasAdiantFerProp.getValorInteger());
                    fb.setFb20fpdd(txtFb20DiasDirFerProp.getValorDecimal());
                    fb.setFb20fpmr(txtFb20TotalFeriasProp.getValorDecimal());
                    fb.setFb20salpi(txtFb20MediaMaiorRemIni.getValorDate());
                    fb.setFb20salpf(txtFb20MediaMaiorRemFim.getValorDate());
                    fb.setFb20salmr(txtFb20TotalSalarios.getValorDecimal());
                    fb.setFb20decpi(txtFb2013Ini.getValorDate());
                    fb.setFb20decpf(txtFb2013Fim.getValorDate());
                    fb.setFb20decmf(txtFb20MesesFaltas13.getValorInteger());
                    fb.setFb20decma(txtFb20MesesAfast13.getValorInteger());
                    fb.setFb20decmd(txtFb20MesesDir13.getValorInteger());
                    fb.setFb20decmr(txtFb20Total13Salario.getValorDecimal());
                    fb.setFb20obs(txtFb20Obs.getValorString());
                    fb.setFb20cap(cmbFb20cap.getStartNumber(1));
                    fb.setFb20proc(txtFb20proc.getValorString());
                    fb.setFb20patipo(cmbFb20paTipo.getStartNumber(1));
                    fb.setFb20pavlr(txtFb20paVlr.getValorDecimal());
                    fb.setFb20certobito(txtFb20certObito.getValorString());
                    fb.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fb.getNomeEmpCentralizadora()));
                    fb.setFb20du(MetodosDiversos.getDataUsrUltimaAlteracao());
                    fb.setFb20nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
                    for (int i = 0; i < sprSalarios.getRowCount(); i++) {
                        Fb201 fb1 = new Fb201();
                        fb1.setFb20(fb);
                        fb1.setFb201mr(0);
                        Ab93 objetoInSpread = (Ab93) controleAb93EveSal.getObjetoInSpread(i);
                        fb1.setAb93(objetoInSpread);
                        fb1.setFb201descr(objetoInSpread.getAb93nome());
                        fb1.setFb201ref(sprSalarios.getValorDecimal(i, "Ref"));
                        fb1.setFb201valor(sprSalarios.getValorDecimal(i, "Valor"));
                        fb.addToFb201s(fb1);
                    }
                    for (int i = 0; i < spr13Salario.getRowCount(); i++) {
                        Fb201 fb1 = new Fb201();
                        fb1.setFb20(fb);
                        fb1.setFb201mr(3);
                        Ab93 objetoInSpread = (Ab93) controleAb93Eve13Sal.getObjetoInSpread(i);
                        fb1.setAb93(objetoInSpread);
                        fb1.setFb201descr(objetoInSpread.getAb93nome());
                        fb1.setFb201ref(spr13Salario.getValorDecimal(i, "Ref"));
                        fb1.setFb201valor(spr13Salario.getValorDecimal(i, "Valor"));
                        fb.addToFb201s(fb1);
                    }
                    for (int i = 0; i < sprFeriasVencidas.getRowCount(); i++) {
                        Fb201 fb1 = new Fb201();
                        fb1.setFb20(fb);
                        fb1.setFb201mr(1);
                        Ab93 objetoInSpread = (Ab93) controleAb93EveFerVenc.getObjetoInSpread(i);
                        fb1.setAb93(objetoInSpread);
                        fb1.setFb201descr(objetoInSpread.getAb93nome());
                        fb1.setFb201ref(sprFeriasVencidas.getValorDecimal(i, "Ref"));
                        fb1.setFb201valor(sprFeriasVencidas.getValorDecimal(i, "Valor"));
                        fb.addToFb201s(fb1);
                    }
                    for (int i = 0; i < sprFeriasProporcionais.getRowCount(); i++) {
                        Fb201 fb1 = new Fb201();
                        fb1.setFb20(fb);
                        fb1.setFb201mr(2);
                        Ab93 objetoInSpread = (Ab93) controleAb93EveFerProp.getObjetoInSpread(i);
                        fb1.setAb93(objetoInSpread);
                        fb1.setFb201descr(objetoInSpread.getAb93nome());
                        fb1.setFb201ref(sprFeriasProporcionais.getValorDecimal(i, "Ref"));
                        fb1.setFb201valor(sprFeriasProporcionais.getValorDecimal(i, "Valor"));
                        fb.addToFb201s(fb1);
                    }
                    Fb01 fb1 = new Fb01();
                    fb1.setFb01dtcalc(txtFb20DataRescisao.getValorDate());
                    fb1.setFb01dtpgto(txtFb20DataPagamento.getValorDate());
                    fb1.setAb83(objeto);
                    fb1.setFb01tipo(4);
                    fb1.setFb01depir(ab831dao.findAb831QtdeDependentesIR(objeto.getAb83id()).intValue());
                    fb1.setFb01depsf(ab831dao.findAb831QtdeDependentesSF(objeto.getAb83id()).intValue());
                    fb1.setFb01endereco(objeto.getAb83endereco());
                    fb1.setFb01complem(objeto.getAb83complem());
                    fb1.setFb01numero(objeto.getAb83numero());
                    fb1.setFb01bairro(objeto.getAb83bairro());
                    fb1.setAa601(objeto.getAa601ByAb83municipio());
                    fb1.setAa66(objeto.getAa66ByAb83pais());
                    fb1.setAa62(objeto.getAa62ByAb83cep());
                    fb1.setFb01cp(objeto.getAb83cp());
                    fb1.setAa46(objeto.getAa46());
                    fb1.setAa47(objeto.getAa47());
                    fb1.setFb01sit(3);
                    fb1.setAb20(objeto.getAb20());
                    fb1.setFb01hs(objeto.getAb83hs());
                    fb1.setAb98(objeto.getAb98());
                    fb1.setFb01salvlr(objeto.getAb83salvlr());
                    fb1.setFb01saltipo(objeto.getAb83saltipo());
                    fb1.setFb01vt0(objeto.getAb83vt0());
                    fb1.setFb01vt1(objeto.getAb83vt1());
                    fb1.setFb01vt2(objeto.getAb83vt2());
                    fb1.setFb01vt3(objeto.getAb83vt3());
                    fb1.setFb01vt4(objeto.getAb83vt4());
                    fb1.setFb01dvt(objeto.getAb83dvt());
                    fb1.setFb01txconf(objeto.getAb83txconf());
                    fb1.setAb96(objeto.getAb96ByAb83sindsindical());
                    fb1.setFb01tsind(objeto.getAb83tsind());
                    fb1.setFb01cs(objeto.getAb83cs());
                    fb1.setAb97(objeto.getAb97());
                    fb1.setFb01dttmpserv(objeto.getAb83dttmpserv());
                    fb1.setFb01contribinss(objeto.getAb83contribinss());
                    fb1.setAb19ByFb01vincemp(objeto.getAb19ByAb83vincemp());
                    fb1.setAa44(objeto.getAa44());
                    fb1.setAb19ByFb01oco(objeto.getAb19ByAb83oco());
                    fb1.setFb01ut(objeto.getAb83ut());
                    fb1.setAb19ByFb01tsrais(objeto.getAb19ByAb83tsrais());
                    fb1.setAb19ByFb01admisrais(objeto.getAb19ByAb83admisrais());
                    fb1.setFb01aprendiz(objeto.getAb83aprendiz());
                    fb1.setFb01cipa(objeto.getAb83cipa());
                    fb1.setFb01dtexmedico(objeto.getAb83dtexmedico());
                    fb1.setFb01pat(objeto.getAb83pat());
                    fb1.setFb01alvara(objeto.getAb83alvara());
                    fb1.setFb01codigo(objeto.getAb83codigo());
                    fb1.setFb01nome(objeto.getAb83nome());
                    fb1.setFb01nasc(objeto.getAb83nasc());
                    fb1.setFb01dtadmis(objeto.getAb83dtadmis());
                    fb1.setFb01ctpsnum(objeto.getAb83ctpsnum());
                    fb1.setFb01ctpsserie(objeto.getAb83ctpsserie());
                    fb1.setFb01nit(objeto.getAb83nit());
                    fb1.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fb1.getNomeEmpCentralizadora()));
                    fb1.setFb01du(MetodosDiversos.getDataUsrUltimaAlteracao());
                    fb1.setFb01nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
                    for (int i = 0; i < sprValores.getRowCount(); i++) {
                        if (!sprValores.getValorDecimal(i, "Ref").equals(new Decimal(0)) || !sprValores.getValorDecimal(i, "Valor").equals(new Decimal(0))) {
                            Fb011 valueAt = (Fb011) sprValores.getValueAt(i, "Instancia");
                            if (valueAt == null) valueAt = new Fb011();
                            valueAt.setFb01(fb1);
                            if (valueAt.getAb20() == null) {
                                valueAt.setAb20(objeto.getAb20());
                            }
                            valueAt.setAb93((Ab93) controleAb93EveValores.getObjetoInSpread(i));
                            valueAt.setFb011tipo(9);
                            valueAt.setFb011base(sprValores.getValorDecimal(i, "Base"));
                            valueAt.setFb011ref(sprValores.getValorDecimal(i, "Ref"));
                            valueAt.setFb011valor(sprValores.getValorDecimal(i, "Valor"));
                            fb1.addToFb011s(valueAt);
                        }
                    }
                    SFP2001BO sfp2001BO = ProcessoMultitec.factory.getSFP2001BO();
                    sfp2001BO.setControleThread(getControleThread());
                    sfp2001BO.gravarRescisão(fb, fb1, txtFb20CodSaqueFGTS.getValorString());
                    return true;
                }
            }.iniciaExecucao()) {
                Mensagem.exibirMensagem("Rescisão gravada com sucesso.");
                limparDadosTrabalhador();
                limparSpreads();
                controleAb83Trab.setObjetoIdTextFieldNavegacao(null);
                controleAb94Causa.setObjetoIdTextFieldNavegacao(null);
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao gravar rescisão.");
        }
    }
}
