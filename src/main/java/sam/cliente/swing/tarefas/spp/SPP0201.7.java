package sam.cliente.swing.tarefas.spp;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import sam.business.spp.SPP0201BO;
import sam.business.spp.SPPBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab71;
import sam.vo.cgs.Ab72;
import sam.vo.cgs.Ab76;
import sam.vo.spp.Ba10;
import sam.vo.spp.Ba101;
import sam.vo.spp.Ba1011;
import sam.vo.spp.Ba1012;
import sam.vo.spp.Ba1013;
import sam.vo.spp.Ba111;

public class SPP0201 extends TelaCadastro {

    private TextFieldInteger txtBa10num;
    private TextFieldDecimal txtBa10qta;
    private TextFieldDecimal txtBa10plancomp;
    private TextFieldDecimal txtBa10realcomp;
    private TextFieldDecimal txtBa10planproc;
    private TextFieldDecimal txtBa10realproc;
    private TextFieldDecimal txtBa10planindireto;
    private TextFieldDecimal txtBa10realindireto;
    private TextFieldDecimal txtBa10planimpostos;
    private TextFieldDecimal txtBa10realimpostos;
    private TextFieldDecimal txtBa10planunit;
    private TextFieldDecimal txtBa10realunit;
    private TextFieldDecimal txtTotalPlanejado;
    private TextFieldDecimal txtTotalReal;
    private TextFieldDecimal txtBa10contabcomp;
    private TextFieldDecimal txtBa10planmargem;
    private TextFieldDecimal txtBa10realmargem;
    private TextFieldDecimal txtPrecoVendaPlanejado;
    private TextFieldDecimal txtPrecoVendaReal;
    private TextFieldDecimal txtPerdaPlanejado;
    private TextFieldDecimal txtPerdaReal;
    private TextFieldString txtBa10serie;
    private TextFieldString txtBa10lote;
    private Spread sprBa101s;
    private Spread sprBa1011s;
    private Spread sprBa1012s;
    private Spread sprBa1013s;
    private ControleDeNavegacao controleBa10comp;
    private SPP0201BO bo;
    private SPPBO sppBo;
    private ControleDeNavegacao controleBa101proc;
    private ControleDeNavegacao controleBa101item;
    private ControleDeNavegacao controleBa1011item;
    private ControleDeNavegacao controleBa1012atividade;
    private ControleDeNavegacao controleBa1013recurso;
    private Decimal ctrlLoteOpcao;
    private Decimal ctrlSerieOpcao;
    private Decimal ctrlLoteSerie;
    private Decimal ctrlLoteDigProd;
    private Decimal ctrlNumOrdLote;
    private Decimal ctrlSerieDigProd;
    private Decimal ctrlNumOrdSerie;

    private void txtBa10qtaFocusLost(FocusEvent evt) {
        try {
            if (super.getOperacao() == "c")
                return;

            if (controleBa10comp.getObjeto() == null)
                return;

            if (txtBa10qta.getValorDecimal() == null || txtBa10qta.getValorDecimal().compareTo(0.0) == 0)
                return;

            new MultitecSwingThread("Aguarde... Explodindo a composição", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    bo.setControleThread(getControleThread());
                    HashSet<Ba101> hashBa101 = new HashSet<Ba101>();
                    Ab76 composicao = controleBa10comp.getObjeto() == null ? null : (Ab76) (controleBa10comp
                            .getObjeto());
                    if (txtBa10qta.getValorDecimal() == null) {
                        inicializarTotalizadores();
                    }
                    else if (composicao != null) {
                        bo.explodirComposicao(hashBa101, composicao, txtBa10qta.getValorDecimal(), null,
                                new Decimal(1),
                                SPP0201.this.getOperacao() == "a" ? (Ba10) SPP0201.this.getRegistro() : null,
                                null, 0);
                        MultiMap resp = bo.totalizarDocumento(hashBa101, (composicao.getAb50() == null ? null
                                : composicao.getAb50().getAb50id()), txtBa10qta.getValorDecimal());
                        if (resp == null || resp.size() <= 0) {
                            inicializarTotalizadores();
                        }
                        else {
                            carregarTotalizadores(resp);
                        }
                    }
                    carregarSprProcessos(hashBa101);
                    if (sprBa101s.getRowCount() > 0) {
                        sprBa101s.setRowSelectionInterval(0, 0);
                        mostrarComponentesAtividadesRecursos();
                    }

                    txtBa10lote.setValor(sppBo.obterLote(composicao.getAb50(), 1, txtBa10num.getValorInteger(),
                            ctrlLoteSerie.intValue(), ctrlLoteOpcao.intValue(), ctrlLoteDigProd.intValue(),
                            ctrlNumOrdLote.intValue()));
                    txtBa10serie.setValor(sppBo.obterSerie(composicao.getAb50(), 1, ctrlLoteSerie.intValue(),
                            ctrlSerieOpcao.intValue(), ctrlSerieDigProd.intValue(), ctrlNumOrdSerie.intValue()));

                    return true;
                }
            }.iniciaExecucao();
        }
        catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao explodir composição.");
        }
    }

    private void inicializarTotalizadores() throws Exception {
        txtBa10plancomp.setValor(new Decimal(0));
        txtBa10realcomp.setValor(new Decimal(0));
        txtBa10planproc.setValor(new Decimal(0));
        txtBa10realproc.setValor(new Decimal(0));
        txtBa10planindireto.setValor(new Decimal(0));
        txtBa10realindireto.setValor(new Decimal(0));
        txtBa10planimpostos.setValor(new Decimal(0));
        txtBa10realimpostos.setValor(new Decimal(0));
        txtTotalPlanejado.setValor(new Decimal(0));
        txtTotalReal.setValor(new Decimal(0));
        txtBa10planunit.setValor(new Decimal(0));
        txtBa10realunit.setValor(new Decimal(0));
        txtBa10planmargem.setValor(new Decimal(0));
        txtBa10realmargem.setValor(new Decimal(0));
        txtPrecoVendaPlanejado.setValor(new Decimal(0));
        txtPrecoVendaReal.setValor(new Decimal(0));
        txtPerdaPlanejado.setValor(new Decimal(0));
        txtPerdaReal.setValor(new Decimal(0));
        txtBa10contabcomp.setValor(new Decimal(0));
    }

    private void carregarTotalizadores(MultiMap res) throws Exception {
        txtBa10plancomp.setValor(res.getValorDecimal(0, "componentesPlanejado"));
        txtBa10realcomp.setValor(res.getValorDecimal(0, "componentesReal"));
        txtBa10planproc.setValor(res.getValorDecimal(0, "processoPlanejado"));
        txtBa10realproc.setValor(res.getValorDecimal(0, "processoReal"));
        txtBa10planindireto.setValor(res.getValorDecimal(0, "indiretoPlanejado"));
        txtBa10realindireto.setValor(res.getValorDecimal(0, "indiretoReal"));
        txtBa10planimpostos.setValor(res.getValorDecimal(0, "impostoPlanejado"));
        txtBa10realimpostos.setValor(res.getValorDecimal(0, "impostoReal"));
        txtTotalPlanejado.setValor(res.getValorDecimal(0, "totalPlanejado"));
        txtTotalReal.setValor(res.getValorDecimal(0, "totalReal"));
        txtBa10planunit.setValor(res.getValorDecimal(0, "unitarioPlanejado"));
        txtBa10realunit.setValor(res.getValorDecimal(0, "unitarioReal"));
        txtBa10planmargem.setValor(res.getValorDecimal(0, "margemPlanejado"));
        txtBa10realmargem.setValor(res.getValorDecimal(0, "margemReal"));
        txtPrecoVendaPlanejado.setValor(res.getValorDecimal(0, "precoVendaPlanejado"));
        txtPrecoVendaReal.setValor(res.getValorDecimal(0, "precoVendaReal"));
        txtPerdaPlanejado.setValor(res.getValorDecimal(0, "perdaPlanejado"));
        txtPerdaReal.setValor(res.getValorDecimal(0, "perdaReal"));
    }

    private void carregarSprProcessos(Set<Ba101> hashList) throws Exception {
        sprBa101s.apagarSpread();
        TreeSet orderedHashList = new TreeSet(new Comparator<Ba101>() {

            // Orders by level (descending), sequence, previous sequence, advance (descending),
            // process code and item code; never reports two processes as equal.
            @Override
            public int compare(Ba101 o1, Ba101 o2) {
                int result = 1;
                if (o1.getBa101nivel().compareTo(o2.getBa101nivel()) == 0) {
                    if (o1.getBa101seq().compareTo(o2.getBa101seq()) == 0) {
                        if (o1.getBa101seqant().compareTo(o2.getBa101seqant()) == 0) {
                            if (o1.getBa101adiantamento().compareTo(o2.getBa101adiantamento()) == 0) {
                                if (o1.getAb73().getAb73codigo()
                                        .compareTo(o2.getAb73().getAb73codigo()) == 0) {
                                    if (o1.getAb50().getAb50codigo()
                                            .compareTo(o2.getAb50().getAb50codigo()) == 0) {
                                        result = 1;
                                    }
                                    else {
                                        result = o1.getAb50().getAb50codigo()
                                                .compareTo(o2.getAb50().getAb50codigo());
                                    }
                                }
                                else {
                                    result = o1.getAb73().getAb73codigo().compareTo(o2.getAb73().getAb73codigo());
                                }
                            }
                            else {
                                result = o2.getBa101adiantamento().compareTo(o1.getBa101adiantamento());
                            }
                        }
                        else {
                            result = o1.getBa101seqant().compareTo(o2.getBa101seqant());
                        }
                    }
                    else {
                        result = o1.getBa101seq().compareTo(o2.getBa101seq());
                    }
                }
                else {
                    result = o2.getBa101nivel().compareTo(o1.getBa101nivel());
                }
                return result;
            }
        });
        orderedHashList.addAll(hashList);
        int seq = 0;
        if (orderedHashList != null && orderedHashList.size() > 0) {
            for (Object obj : orderedHashList) {
                Ba101 ba101 = (Ba101) obj;
                if (ba101 == null)
                    continue;
                sprBa101s.addRow();
                controleBa101proc.setObjetoIdSpread(ba101.getAb73() == null ? null : ba101.getAb73().getAb73id(),
                        seq);
                if (ba101.getBa111() != null) {
                    Ba111 ba111 = ba101.getBa111();
                    sprBa101s.setValueAt(ba111.getBa111num(), seq, "Sub Doc");
                    SimpleDateFormat formatoData = new SimpleDateFormat("dd/MM/yyyy");
                    SimpleDateFormat formatoHora = new SimpleDateFormat("HH:mm");
                    String conteudo = "";
                    String dataEncerramento = "";
                    String horaEncerramento = "";

                    if (ba111.getBa111encdata() != null) {
                        dataEncerramento = formatoData.format(ba111.getBa111encdata());
                    }

                    if (ba111.getBa111enchora() != null) {
                        horaEncerramento = formatoHora.format(ba111.getBa111enchora());
                    }

                    conteudo = dataEncerramento + "  " + horaEncerramento;
                    sprBa101s.setValueAt(conteudo, seq, "Encerramento");
                }
                Ab50 ab50 = ba101.getAb50();
                sprBa101s.setValueAt((ab50 == null ? null : (ab50.getAb50mps().equals(1) ? "P" : "S")), seq, "PS");
                controleBa101item.setObjetoIdSpread(ab50 == null ? null : ab50.getAb50id(), seq);
                sprBa101s.setValueAt(ba101.getBa101seq(), seq, "Seq");
                sprBa101s.setValueAt(ba101.getBa101seqant(), seq, "Seq Ant");
                sprBa101s.setValueAt(ba101.getBa101adiantamento(), seq, "Adiantamento");
                sprBa101s.setValueAt(ba101.getBa101multiplicador(), seq, "Multiplicador");
                sprBa101s.setValueAt(ba101.getBa101incremento(), seq, "Incremento do Adiant");
                sprBa101s.setValueAt(ba101.getBa101qtprop(), seq, "Quantidade");
                sprBa101s.setValueAt(ba101.getBa101formula(), seq, "Fórmula");
                sprBa101s.setValueAt(ba101.getBa101lote(), seq, "Lote");
                sprBa101s.setValueAt(ba101.getBa101serie(), seq, "Série");
                sprBa101s.setValueAt(ba101.getBa101ultproc(), seq, "Último Processo");
                sprBa101s.setValueAt(ba101, seq, "instancia");
                seq += 1;
            }
        }
    }

    private void btnGravarProcessoActionPerformed(ActionEvent evt) {
        try {
            Ba101 ba101 = (Ba101) sprBa101s.getValueAt(sprBa101s.getSelectedRow(), "Instancia");
            if (ba101 == null)
                return;

            //Componentes
            if (ba101.getBa1011s() != null)
                ba101.getBa1011s().clear();

            for (int i = 0; i < sprBa1011s.getRowCount(); i++) {
                Ba1011 ba1011;
                ba1011 = (Ba1011) sprBa1011s.getValueAt(i, "Instancia");

                if (ba1011 == null) {
                    ba1011 = new Ba1011();
                }

                ba1011.setBa1011seq(sprBa1011s.getValorInteger(i, "Seq"));
                ba1011.setAb50((Ab50) controleBa1011item.getObjetoInSpread(i));
                ba1011.setBa1011qtp(sprBa1011s.getValorDecimal(i, "Qtde Planejada"));
                ba1011.setBa1011qtr(sprBa1011s.getValorDecimal(i, "Qtde Real"));
                ba1011.setBa1011unit(sprBa1011s.getValorDecimal(i, "Unit Real"));
                ba1011.setBa1011real(sprBa1011s.getValorDecimal(i, "Unit Planejado"));
                ba1011.setBa1011perda(sprBa1011s.getValorDecimal(i, "% Perda"));
                ba1011.setBa1011qtfixa(sprBa1011s.getValorInteger(i, "Qtd Fixa"));
                ba1011.setBa1011procedim(sprBa1011s.getValorString(i, "Procedimento"));
                ba1011.setBa1011obs(sprBa1011s.getValorString(i, "Observações"));

                ba101.addToBa1011s(ba1011);
            }
            //atividades
            if (ba101.getBa1012s() != null)
                ba101.getBa1012s().clear();
            for (int i = 0; i < sprBa1012s.getRowCount(); i++) {
                Ba1012 ba1012;
                ba1012 = (Ba1012) sprBa1012s.getValueAt(i, "Instancia");

                if (ba1012 == null) {
                    ba1012 = new Ba1012();
                }

                ba1012.setBa1012seq(sprBa1012s.getValorInteger(i, "Seq"));
                ba1012.setAb71((Ab71) controleBa1012atividade.getObjetoInSpread(i));
                ba1012.setBa1012unit(sprBa1012s.getValorDecimal(i, "Custo"));
                ba1012.setBa1012tempo(sprBa1012s.getValorInteger(i, "Tempo"));
                ba1012.setBa1012realtempo(sprBa1012s.getValorInteger(i, "Tempo Real"));
                ba1012.setBa1012setup(sprBa1012s.getValorInteger(i, "Setup"));
                ba1012.setBa1012realsetup(sprBa1012s.getValorInteger(i, "Real Setup"));
                ba1012.setBa1012func(sprBa1012s.getValorInteger(i, "Qt. Func"));
                ba1012.setBa1012realfunc(sprBa1012s.getValorInteger(i, "Qt. Real Func"));
                ba1012.setBa1012seqant(sprBa1012s.getValorInteger(i, "Seq Anterior"));
                ba1012.setBa1012multiplicador(sprBa1012s.getValorDecimal(i, "Multiplicador"));
                ba1012.setBa1012incremento(sprBa1012s.getValorInteger(i, "Incremento"));
                ba101.addToBa1012s(ba1012);
            }
            //recursos
            if (ba101.getBa1013s() != null)
                ba101.getBa1013s().clear();
            for (int i = 0; i < sprBa1013s.getRowCount(); i++) {
                Ba1013 ba1013;
                ba1013 = (Ba1013) sprBa1013s.getValueAt(i, "Instancia");

                if (ba1013 == null) {
                    ba1013 = new Ba1013();
                }

                ba1013.setBa1013seq(sprBa1013s.getValorInteger(i, "Seq"));
                ba1013.setAb72((Ab72) controleBa1013recurso.getObjetoInSpread(i));
                ba1013.setBa1013unit(sprBa1013s.getValorDecimal(i, "Custo"));
                ba1013.setBa1013tempo(sprBa1013s.getValorInteger(i, "Tempo"));
                ba1013.setBa1013realtempo(sprBa1013s.getValorInteger(i, "Tempo Real"));
                ba1013.setBa1013setup(sprBa1013s.getValorInteger(i, "Setup"));
                ba1013.setBa1013realsetup(sprBa1013s.getValorInteger(i, "Real Setup"));
                ba1013.setBa1013seqant(sprBa1013s.getValorInteger(i, "Seq Anterior"));
                ba1013.setBa1013multiplicador(sprBa1013s.getValorDecimal(i, "Multiplicador"));
                ba1013.setBa1013incremento(sprBa1013s.getValorInteger(i, "Incremento"));
                ba1013.setBa1013splittime(sprBa1013s.getValorInteger(i, "Split-Time (min)"));

                ba101.addToBa1013s(ba1013);
            }

            new MultitecSwingThread("Aguarde... Recalculando totalização do documento", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    bo.setControleThread(getControleThread());
                    Set<Ba101> hashBa101 = new HashSet<Ba101>();
                    for (int i = 0; i < sprBa101s.getRowCount(); i++) {
                        Ba101 ba101 = (Ba101) sprBa101s.getValueAt(i, "Instancia");

                        if (ba101 == null)
                            continue;
                        hashBa101.add(ba101);
                    }
                    Ab76 composicao = controleBa10comp.getObjeto() == null ? null : (Ab76) (controleBa10comp
                            .getObjeto());
                    MultiMap resp = bo.totalizarDocumento(hashBa101, (composicao.getAb50() == null ? null : composicao
                            .getAb50().getAb50id()), txtBa10qta.getValorDecimal());
                    if (resp == null || resp.size() <= 0) {
                        inicializarTotalizadores();
                    }
                    else {
                        carregarTotalizadores(resp);
                    }
                    return true;
                }
            }.iniciaExecucao();
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao gravar processo com seus componentes, atividades e recursos.");
        }
    }
}
